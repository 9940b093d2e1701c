/*
 * Gson model of the ad-click reply: a success flag, false when missing, and a message.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusResponse {

  @SerializedName("success")
  @Expose
  public boolean success;
  @SerializedName("message")
  @Expose
  public String message;

  public void setSuccess(boolean success) {
    this.success = success;
  }

  public boolean isSuccess() {
    return success;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }
}
