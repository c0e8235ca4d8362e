/*
 * Stand-in for the host's GIF decoder behind android.graphics.Movie (test scope), whose native code Robolectric does
 * not have: a Robolectric shadow, registered for every test and the start in robolectric.properties, with only the
 * members the app calls. decodeStream reads the GIF's frames and delays with javax.imageio; setTime picks the frame
 * shown at that time, and draw draws it.
 */
package host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.w3c.dom.Element;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadataNode;

@Implements(Movie.class)
public class ShadowMovie {
    private final List<Bitmap> frames = new ArrayList<>();
    /** When each frame ends, in ms from the start. */
    private final List<Integer> ends = new ArrayList<>();
    private int width, height, time;

    /** A GIF's frames, each drawn over the ones before it as the GIF's disposal methods say; null if it is no GIF. */
    @Implementation
    protected static Movie decodeStream(InputStream is) {
        if (is == null) return null;
        try {
            ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
            reader.setInput(ImageIO.createImageInputStream(is));
            Movie movie = ReflectionHelpers.callConstructor(Movie.class, ClassParameter.from(long.class, 1L));
            ShadowMovie shadow = Shadow.extract(movie);
            Element screen = child((IIOMetadataNode) reader.getStreamMetadata().getAsTree("javax_imageio_gif_stream_1.0"),
                    "LogicalScreenDescriptor");
            shadow.width = Integer.parseInt(screen.getAttribute("logicalScreenWidth"));
            shadow.height = Integer.parseInt(screen.getAttribute("logicalScreenHeight"));
            BufferedImage canvas = new BufferedImage(shadow.width, shadow.height, BufferedImage.TYPE_INT_ARGB);
            Graphics2D graphics = canvas.createGraphics();
            int end = 0;
            for (int i = 0, count = reader.getNumImages(true); i < count; i++) {
                IIOMetadataNode frame = (IIOMetadataNode) reader.getImageMetadata(i).getAsTree("javax_imageio_gif_image_1.0");
                Element place = child(frame, "ImageDescriptor");
                Element control = child(frame, "GraphicControlExtension");
                int x = Integer.parseInt(place.getAttribute("imageLeftPosition"));
                int y = Integer.parseInt(place.getAttribute("imageTopPosition"));
                BufferedImage image = reader.read(i);
                graphics.drawImage(image, x, y, null);
                int[] pixels = canvas.getRGB(0, 0, shadow.width, shadow.height, null, 0, shadow.width);
                shadow.frames.add(Bitmap.createBitmap(pixels, shadow.width, shadow.height, Bitmap.Config.ARGB_8888));
                end += control == null ? 0 : Integer.parseInt(control.getAttribute("delayTime")) * 10;
                shadow.ends.add(end);
                if (control != null && control.getAttribute("disposalMethod").equals("restoreToBackgroundColor")) {
                    graphics.setBackground(new java.awt.Color(0, true));
                    graphics.clearRect(x, y, image.getWidth(), image.getHeight());
                }
            }
            return shadow.frames.isEmpty() ? null : movie;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static Element child(IIOMetadataNode node, String name) {
        return (Element) node.getElementsByTagName(name).item(0);
    }

    @Implementation
    protected int width() {
        return width;
    }

    @Implementation
    protected int height() {
        return height;
    }

    @Implementation
    protected int duration() {
        return ends.get(ends.size() - 1);
    }

    /** Moves to the given time in ms from the start; true when the time changed. */
    @Implementation
    protected boolean setTime(int relativeMilliseconds) {
        boolean changed = relativeMilliseconds != time;
        time = relativeMilliseconds;
        return changed;
    }

    /** Draws the frame shown at the current time, its top left corner at (x, y). */
    @Implementation
    protected void draw(Canvas canvas, float x, float y) {
        int frame = 0;
        while (frame < ends.size() - 1 && time >= ends.get(frame)) frame++;
        canvas.drawBitmap(frames.get(frame), x, y, null);
    }
}
