package json.reader.adapters;

import android.util.JsonReader;

public final class ReaderAdapterB implements JsonReaders.JsonReaderFunction {

    public static final ReaderAdapterB INSTANCE = new ReaderAdapterB();

    /**
     * Returns the same shared INSTANCE on every call rather than creating a new adapter.
     */
    public static JsonReaders.JsonReaderFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(JsonReader reader) {
        return JsonReaders.readB(reader);
    }
}
