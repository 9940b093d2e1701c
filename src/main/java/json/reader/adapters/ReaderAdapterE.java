package json.reader.adapters;

import android.util.JsonReader;

public final class ReaderAdapterE implements JsonReaders.JsonReaderFunction {

    public static final ReaderAdapterE INSTANCE = new ReaderAdapterE();

    public static JsonReaders.JsonReaderFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(JsonReader reader) {
        // Passes the caller's reader unchanged to JsonReaders.readE and returns its result as
        // Object.
        return JsonReaders.readE(reader);
    }
}
