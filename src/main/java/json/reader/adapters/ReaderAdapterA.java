package json.reader.adapters;

import android.util.JsonReader;

/**
 * Holds no state, so the single shared INSTANCE can serve every caller of readA.
 */
public final class ReaderAdapterA implements JsonReaders.JsonReaderFunction {

    public static final ReaderAdapterA INSTANCE = new ReaderAdapterA();

    public static JsonReaders.JsonReaderFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(JsonReader reader) {
        return JsonReaders.readA(reader);
    }
}
