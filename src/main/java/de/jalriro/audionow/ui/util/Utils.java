/*
 * Groups static helpers used by the UI: a null-safe collection emptiness check, dp-to-pixel
 * conversion, color brightness scaling, a cropped and blurred background bitmap built with
 * RenderScript, and date parsing and formatting. The methods are independent of each other; the
 * only shared state is one static date parser used by parseIso8601Date.
 */
package de.jalriro.audionow.ui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.TypedValue;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;

@Deprecated
public class Utils {

    /**
     * The pattern expects a literal T and a numeric offset such as +0200; the letter Z or an
     * offset written with a colon does not match.
     */
    private static DateFormat ISO8601_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");


    /**
     * Returns true for null as well as for an empty collection.
     */
    public static <T> boolean isEmpty(Collection<T> collection){
        return collection == null || collection.isEmpty();
    }

    public static int changeDPToPixels(Context context, int sizeInDP){
        // The cast truncates: 10 dp at a density of 1.5 gives 15 px, and fractional results are
        // cut down.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeInDP, context.getResources().getDisplayMetrics());
    }

    /**
     * Alpha is kept and each RGB channel is scaled, then capped at 255; red 200 with a modifier of
     * 1.5 gives 300, stored as 255, while modifiers below 1 darken the color.
     */
    public static int manipulateColor(int color, float brightnessModifier){
        int a = Color.alpha( color );
        int r = Math.round( Color.red(color) * brightnessModifier );
        int g = Math.round( Color.green(color) * brightnessModifier);
        int b = Math.round( Color.blue(color) * brightnessModifier);
        return Color.argb( a,
                Math.min(r,255),
                Math.min(g,255),
                Math.min(b,255) );
    }

    public static Bitmap blur(Context context, Bitmap sentBitmap, float radius, boolean darken) {
        // Crops a region starting at one eighth of the width and one quarter of the height, sized
        // w/8 by h/4; an 800x400 source gives a 100x100 region at (100,100). A source narrower
        // than 8 or shorter than 4 pixels yields a zero size, which Bitmap.createBitmap rejects
        // with an exception.
        sentBitmap = Bitmap.createBitmap(sentBitmap, sentBitmap.getWidth()/8, sentBitmap.getHeight()/4,
                sentBitmap.getWidth()/8, sentBitmap.getHeight()/4);
        // ARGB_8888 gives four 8-bit channels, matching the U8_4 element the blur script works on.
        Bitmap bitmap = Bitmap.createBitmap(sentBitmap.getWidth(), sentBitmap.getHeight(), Bitmap.Config.ARGB_8888);

        RenderScript rs = RenderScript.create(context);
        Allocation input = Allocation.createFromBitmap(rs, sentBitmap); // Use this constructor for best performance, because it uses USAGE_SHARED mode which reuses memory
        Allocation output = Allocation.createFromBitmap(rs, bitmap);
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setInput(input);
        script.setRadius(radius); // radius must be 0 < r <= 25
        script.forEach(output);
        // The result is copied back into the bitmap before the RenderScript context is destroyed,
        // after which the allocations can no longer be used.
        output.copyTo(bitmap);
        rs.destroy();

        if(darken) {
            Canvas c = new Canvas(bitmap);
            Paint paint = new Paint(Color.BLACK);
            //LightingColorFilter(int mul, int add) - mul - The RGB color to multiply the source color by
            //add - The RGB color to add to the source color - 0: does not modify
            LightingColorFilter lightingColorFilter = new LightingColorFilter(0xFFCCCCCC, 0);
            paint.setColorFilter(lightingColorFilter);
            // The bitmap is drawn onto its own canvas through the filter, so it is darkened in
            // place.
            c.drawBitmap(bitmap, new Matrix(), paint);
        }
        return bitmap;
    }

    public static Date parseIso8601Date(String dateStr) throws ParseException{
        // A null input gives the epoch, Date(0), instead of an exception; text that does not match
        // the pattern still throws ParseException.
        if(dateStr == null){
            return new Date(0);
        }
        return ISO8601_DATE_FORMAT.parse(dateStr);
    }

    public static String formatDate(Date date, String dateFormat){
        if (date != null) {
            // A new formatter is built on each call from the caller's pattern, and the result is
            // uppercased, which affects month and day names.
            return new SimpleDateFormat(dateFormat).format(date).toUpperCase();
        }
        return "";
    }

}
