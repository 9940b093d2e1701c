package json.reader.adapters;

import android.util.JsonReader;

/**
 * Holds no state, so the single shared INSTANCE can serve every caller of readD.
 */
public final class ReaderAdapterD implements JsonReaders.JsonReaderFunction {

    public static final ReaderAdapterD INSTANCE = new ReaderAdapterD();

    public static JsonReaders.JsonReaderFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(JsonReader reader) {
        return JsonReaders.readD(reader);
    }
}
