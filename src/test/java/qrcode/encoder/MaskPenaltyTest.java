/*
 * Checks the QR mask penalty rules on two small matrices and the range of mask patterns. A blank 5
 * by 5 matrix is scored for same-colour runs, 2 by 2 blocks and dark-light balance, and gets
 * nothing for finder patterns. A single 7-wide finder row is scored as one finder pattern with no
 * run penalty. A mask number outside 0 to 7 throws.
 */
package qrcode.encoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MaskPenaltyTest {

    @Test
    public void uniformMatrixIsPenalisedForRunsBlocksAndBalance() {
        ByteMatrix matrix = new ByteMatrix(5, 5);
        matrix.fill((byte) 0);
        // Five rows and five columns, each one run of five: 3 points each.
        assertEquals(30, MaskPenalty.totalPenalty(matrix));
        // A 5 by 5 matrix holds 4 times 4, that is 16, overlapping 2 by 2 blocks of one colour, at
        // 3 points each: 48.
        assertEquals(48, MaskPenalty.penaltyForBlocks(matrix));
        // No module is dark, which is 50 percent away from an even split. That is ten 5-percent
        // steps at 10 points each: 100.
        assertEquals(100, MaskPenalty.penaltyForBalance(matrix));
        // Five modules are too short to hold the seven-module finder shape.
        assertEquals(0, MaskPenalty.penaltyForFinderPatterns(matrix));
    }

    @Test
    public void finderPatternCostsFortyAndNoRunPenalty() {
        ByteMatrix matrix = new ByteMatrix(7, 1);
        int[] row = {1, 0, 1, 1, 1, 0, 1};
        for (int x = 0; x < row.length; x++) {
            matrix.setInt(x, 0, row[x]);
        }
        // The row 1011101 is the finder shape itself, costing 40.
        assertEquals(40, MaskPenalty.penaltyForFinderPatterns(matrix));
        // The row's runs are 1, 1, 3, 1 and 1 modules long and each column holds one module, so no
        // run reaches five.
        assertEquals(0, MaskPenalty.totalPenalty(matrix));
    }

    @Test(expected = IllegalArgumentException.class)
    public void maskPatternsOutsideZeroToSevenAreRefused() {
        // Pattern 0 covers modules whose coordinates add up to an even number, and 1 plus 1 is
        // even.
        assertTrue(MaskPenalty.isMaskPatternSet(0, 1, 1));
        assertFalse(MaskPenalty.isMaskPatternSet(1, 0, 1));
        // Pattern 8 is outside 0 to 7 and throws the expected exception; the two checks before it
        // must pass first.
        MaskPenalty.isMaskPatternSet(8, 0, 0);
    }
}
