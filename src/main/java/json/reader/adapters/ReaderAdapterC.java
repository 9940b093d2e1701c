package json.reader.adapters;

import android.util.JsonReader;

public final class ReaderAdapterC implements JsonReaders.JsonReaderFunction {

    public static final ReaderAdapterC INSTANCE = new ReaderAdapterC();

    public static JsonReaders.JsonReaderFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(JsonReader reader) {
        // Passes the caller's reader unchanged to JsonReaders.readC and returns its result as
        // Object.
        return JsonReaders.readC(reader);
    }
}
