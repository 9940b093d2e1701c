package luckywheel;

/**
 * Returns the spin number for a start click, or a negative number for no spin.
 */
public interface IndexProvider {
    int resolveIndex(boolean isLive);
}
