/*
 * Grid of bytes addressed by (x, y) but stored row by row as matrix[y][x]. A cell may hold 0, 1 or
 * any other byte, and toString prints those other values as blanks. getMatrix returns the live
 * array itself, which MaskPenalty reads directly.
 */
package qrcode.encoder;

import java.util.Arrays;

public final class ByteMatrix {
  public final byte[][] matrix;
  public final int width;
  public final int height;

  public ByteMatrix(int width, int height) {
      // Rows come first, so width is the length of each inner array; get and the setters swap the
      // coordinates to match.
      matrix = new byte[height][width];
      this.width = width;
      this.height = height;
  }

  public byte get(int x, int y) {
    return matrix[y][x];
  }

  public int getHeight() {
    return height;
  }

  public int getWidth() {
    return width;
  }

  @Override
  public String toString() {
    // Each cell prints as two characters and each row ends with a newline, e.g. a 3-wide row of
    // 0,1,2 prints as " 0 1  ".
    StringBuilder result = new StringBuilder(2 * width * height + 2);
    for (int y = 0; y < height; ++y) {
      byte[] matrixY = matrix[y];
      for (int x = 0; x < width; ++x) {
        switch (matrixY[x]) {
          case 0:
            result.append(" 0");
            break;
          case 1:
            result.append(" 1");
            break;
          default:
            result.append("  ");
            break;
        }
      }
      result.append('\n');
    }
    return result.toString();
  }

  public byte[][] getMatrix(){
    return matrix;
  }

  public void set(int x, int y, byte b) {
    matrix[y][x] = b;
  }

  public void setInt(int x, int y, int b){
    // The int is narrowed to a byte, so any value outside -128 to 127 wraps around.
    matrix[y][x] = (byte) b;
  }

  public void setBoolean(int x, int y, boolean b){
    matrix[y][x] = (byte) (b ? 1 : 0);
  }

  public void fill(byte x) {
    for (byte[] bb : matrix) {
      Arrays.fill(bb, x);
    }
  }
}
