/*
 * Scores a ByteMatrix of 0/1 cells when choosing a QR mask, where a lower score is better.
 * Separate static methods score runs of five or more equal cells, single-colour 2x2 blocks,
 * 1:1:3:1:1 finder-like patterns with four clear cells on one side, and dark/light imbalance.
 * totalPenalty adds up only the row and column run scores. isMaskPatternSet reports whether mask
 * pattern 0 to 7 applies at a given cell.
 */
package qrcode.encoder;

public final class MaskPenalty{
  public static final int PENALTY_RULE1_WEIGHT = 3;
  public static final int PENALTY_RULE2_WEIGHT = 3;
  public static final int PENALTY_RULE3_WEIGHT = 40;
  public static final int PENALTY_RULE4_WEIGHT = 10;

  public static int totalPenalty(ByteMatrix matrix) {
    int penalty ;
    penalty = penaltyForRuns(matrix, true);
    penalty += penaltyForRuns(matrix, false);
    return penalty;
  }
  public static int penaltyForBalance(ByteMatrix matrix){
    byte[][] array = matrix.getMatrix();
    int width =matrix.getWidth();
    int height=matrix.getHeight();

    int numBlack = 0;
    for (int y = 0; y < height; ++y) {
      byte[] arrayY = array[y];
      for (int x = 0; x < width; ++x) {
        if (arrayY[x] == 1) {
          ++numBlack;
        }
      }
    }
    int total = matrix.getHeight() * matrix.getWidth();
    // The code compares twice the dark count with the total and truncates the result to whole 10%
    // steps. For example, 441 cells with 300 dark gives |600-441|=159, then 1590/441=3, then
    // 3×10=30. A zero-size matrix divides by zero.
    return Math.abs( (numBlack << 1) - total  ) * 10 / total * 10;
  }
  public static int penaltyForRuns(ByteMatrix matrix, boolean isHorizontal){
    int outerSize;
    int innerSize;
    if (isHorizontal) {
      outerSize = matrix.getHeight();
      innerSize = matrix.getWidth();
    } else {
      outerSize = matrix.getWidth();
      innerSize = matrix.getHeight();
    }
    byte[][] array = matrix.getMatrix();

    int penalty = 0;
    for (int i = 0; i < outerSize; ++i) {
      int consecutiveCount = 0;
      // Starting at -1 means that a first cell of 0 or 1 always begins a new run.
      int previous = -1;
      for (int j = 0; j < innerSize; ++j) {
        int bit;
        if (isHorizontal) {
          bit = array[i][j];
        } else {
          bit = array[j][i];
        }
        if (bit == previous) {
          ++consecutiveCount;
        } else {
          // A run is scored when it ends: a run of 5 costs 3, and each extra cell adds 1, so a run
          // of 7 adds 5.
          if (consecutiveCount >= 5) {
            penalty += PENALTY_RULE1_WEIGHT + (consecutiveCount - 5);
          }
          previous = bit;
          consecutiveCount = 1;
        }
      }
      // No change of value closes the last run of a line, so that run is scored here with the same
      // formula.
      if (consecutiveCount >= 5) {
        penalty += PENALTY_RULE1_WEIGHT - 5 + consecutiveCount;
      }
    }
    return penalty;
  }
  public static int penaltyForBlocks(ByteMatrix matrix){
    byte[][] array = matrix.getMatrix();
    int width=matrix.getWidth();
    int height = matrix.getHeight();

    int penalty = 0;
    // Every 2x2 window is tested from its top-left cell, so overlapping blocks all count; a
    // one-colour 3x3 square contains four windows and scores 12.
    for (int y = 0; y < height-1; y++) {
      byte[] arrayYY = array[y];
      for (int x = 0; x < width-1; x++) {
        byte temp = arrayYY[x];
        if ((temp == arrayYY[1+x]) && (temp == array[y+1][x])&& (temp == array[y+1][1+x]) ) {
          ++penalty;
        }
      }
    }
    return PENALTY_RULE2_WEIGHT * penalty;
  }

  public static boolean isRangeClear(byte[] bits, int start, int end) {
    // Both bounds are clamped, so a range that runs past an edge checks only its part inside the
    // row; an empty range counts as clear.
    start = Math.max(start, 0);
    end = Math.min(end, bits.length);
    for (int i = start; i < end; ++i) {
      if (bits[i] == 1) {
        return false;
      }
    }
    return true;
  }
  public static boolean isColumnRangeClear(byte[][] array, int column, int start, int end) {
    start = Math.max(start, 0);
    // The range is clamped to the row count, because a column's cells run down the rows.
    end = Math.min(end, array.length);
    for (int i = start; i < end; ++i) {
      if (array[i][column] == 1) {
        return false;
      }
    }
    return true;
  }

  public static int penaltyForFinderPatterns(ByteMatrix matrix){
    byte[][] array = matrix.getMatrix();
    int width=matrix.getWidth();
    int height = matrix.getHeight();

    int penalty = 0;
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        // The test looks for dark-light-dark-dark-dark-light-dark starting at x, with x+6 inside
        // the row. The match counts if the four cells before it or the four after it hold no 1.
        // Cells beyond the edge are clamped away, so a pattern at x=0 always counts.
        if (x + 6 < width && array[y][x] == 1 &&  array[y][1+x] == 0 && array[y][2+x] == 1 && array[y][3+x] == 1 && array[y][4+x] == 1 && array[y][5+x] == 0 && array[y][x+6] == 1
                && (isRangeClear(array[y], x - 4, x) || isRangeClear(array[y], x + 7, x + 11))) {
          ++penalty;
        }
        // The same test runs down the column from y, so one cell can add two penalties, each worth
        // 40.
        if (y + 6 < height && array[y][x] == 1  && array[1 + y][x] == 0 && array[2 + y][x] == 1 && array[3 + y][x] == 1 && array[4 + y][x] == 1 && array[5 + y][x] == 0 && array[y + 6][x] == 1
                && (isColumnRangeClear(array, x, y - 4, y) || isColumnRangeClear(array, x, y + 7, y + 11))) {
          ++penalty;
        }
      }
    }
    return penalty * PENALTY_RULE3_WEIGHT;
  }

  public static boolean isMaskPatternSet(int maskPattern, int i, int j) {
    int intermediate;

    switch (maskPattern) {
      case 0:
        // Because + binds tighter than &, this computes (i + j) & 1, a checkerboard; the mask
        // applies where the result is 0.
        intermediate = j + i & 1;
        break;
      case 1:
        intermediate = j & 1;
        break;
      case 2:
        intermediate = i % 3;
        break;
      case 3:
        intermediate = (j + i) % 3;
        break;
      case 4:
        intermediate = ((j / 2) + (i / 3)) & 1;
        break;
      case 5:
        intermediate = j * i;
        // Case 5 has no final & 1, so the result is 0 only when i*j divides by 6, for example i=2
        // and j=3.
        intermediate = (intermediate & 1) + (intermediate % 3);
        break;
      case 6:
        intermediate = j * i;
        // Case 6 keeps only the parity of that sum: i*j=7 gives (1+1)&1=0, so the mask applies,
        // while i*j=5 gives (1+2)&1=1, so it does not.
        intermediate = ((intermediate & 1) + (intermediate % 3)) & 1;
        break;
      case 7:
        intermediate = (((j * i) % 3) + ((j + i) & 1)) & 1;
        break;
      default:
        // Only mask patterns 0 to 7 exist; any other value throws.
        throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
    }
    return intermediate == 0;
  }
}
