/*
 * Holder that pairs a block's data bytes with its error-correction bytes; both array references
 * are stored exactly as passed in.
 */
package qrcode.encoder;

public final class ByteArrayPair {
  public final byte[] dataBytes;
  public final byte[] eccBytes;

  public ByteArrayPair(byte[] dataBytes, byte[] eccBytes ){
    this.dataBytes = dataBytes;
    this.eccBytes = eccBytes;
  }

  public byte[] getDataBytes() {
    return dataBytes;
  }

  public byte[] getEccBytes() {
    return eccBytes;
  }
}
