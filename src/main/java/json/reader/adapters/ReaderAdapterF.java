package json.reader.adapters;

import android.util.JsonReader;

public final class ReaderAdapterF implements JsonReaders.JsonReaderFunction {

    public static final ReaderAdapterF INSTANCE = new ReaderAdapterF();

    /**
     * Returns the same shared INSTANCE on every call rather than creating a new adapter.
     */
    public static JsonReaders.JsonReaderFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(JsonReader reader) {
        return JsonReaders.readF(reader);
    }
}
