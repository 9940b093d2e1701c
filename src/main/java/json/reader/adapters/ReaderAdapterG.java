package json.reader.adapters;

import android.util.JsonReader;

/**
 * Holds no state, so the single shared INSTANCE can serve every caller of readG.
 */
public final class ReaderAdapterG implements JsonReaders.JsonReaderFunction {

    public static final ReaderAdapterG INSTANCE = new ReaderAdapterG();

    public static JsonReaders.JsonReaderFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(JsonReader reader) {
        return JsonReaders.readG(reader);
    }
}
