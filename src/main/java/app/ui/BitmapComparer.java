package app.ui;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class BitmapComparer {

    /**
     * Returns the fraction of raw pixel bytes that match at the same offset, from 0 to 1. Null or
     * differently sized bitmaps give 0, and so do bitmaps whose rows hold different byte counts.
     */
    public static float comparePixels(Bitmap v,Bitmap m)
    {
        if(v==null||m==null||v.getWidth()!=m.getWidth()||v.getHeight()!=m.getHeight()||v.getRowBytes()!=m.getRowBytes())
        {
            return 0.0f;
        }
        ByteBuffer vBuff = ByteBuffer.allocate(v.getHeight() * v.getRowBytes());
        v.copyPixelsToBuffer(vBuff);
        ByteBuffer mBuff = ByteBuffer.allocate(m.getHeight() * m.getRowBytes());
        m.copyPixelsToBuffer(mBuff);
        byte[] vd=vBuff.array();
        byte[] md=mBuff.array();
        final int n=vd.length;
        int h=0;
        for(int i=0;i<n;i++)
        {
            if(vd[i]==md[i])
                h++;
        }
        return (float)h/n;
    }
    /**
     * Returns the fraction of raw pixel bytes that are zero. A null bitmap gives 0, and a bitmap
     * with no bytes gives NaN from 0/0.
     */
    public static float zeroPixelRatio(Bitmap v)
    {
        if(v==null)
            return 0.0f;
        ByteBuffer vBuff = ByteBuffer.allocate(v.getHeight() * v.getRowBytes());
        v.copyPixelsToBuffer(vBuff);
        byte[] vd=vBuff.array();
        final int n=vd.length;
        int h=0;
        for(int i=0;i<n;i++)
        {
            if(vd[i]==0)
                h++;
        }
        return (float)h/n;
    }
}
