package d.c.a;

/**
 * Stand-in for the payload bean of the app's cipher library (no served package has it): the
 * Base64 text of one enciphered payload, as com.cears.utility.Encrypt makes and reads it. It goes
 * through Gson both ways, as a request body and as ApiResponse.data.
 */
public class b_2 {

    public String payload;

    public b_2(String payload) {
        this.payload = payload;
    }
}
