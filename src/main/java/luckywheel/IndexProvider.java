package luckywheel;

/**
 * Returns an index chosen according to the isProbability flag.
 */
public interface IndexProvider {
    int resolveIndex(boolean isProbability);
}
