// Stand-in for the app's server: draws the pictures that server answers (job outputs and previews).
package backend;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

/**
 * Draws a picture from a seed text (its colours come from the text's hash), a title, a caption
 * and an optional input photo, and encodes it as PNG or as a short MP4.
 */
final class Renderer {

    static {
        System.setProperty("java.awt.headless", "true");
    }

    private Renderer() {
    }

    static BufferedImage draw(int width, int height, String seed, String title, String caption, BufferedImage input) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        int hash = seed == null ? 0 : seed.hashCode();
        float hue = (hash & 0xFFFF) / 65536f;
        Color from = Color.getHSBColor(hue, 0.65f, 0.95f);
        Color to = Color.getHSBColor((hue + 0.25f) % 1f, 0.75f, 0.45f);
        g.setPaint(new GradientPaint(0, 0, from, width, height, to));
        g.fillRect(0, 0, width, height);
        if (input != null) {
            // Cover the frame with the photo, then tint it with the seed's colour.
            double scale = Math.max(width / (double) input.getWidth(), height / (double) input.getHeight());
            int w = (int) Math.ceil(input.getWidth() * scale), h = (int) Math.ceil(input.getHeight() * scale);
            g.drawImage(input, (width - w) / 2, (height - h) / 2, w, h, null);
            g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.35f));
            g.setColor(from);
            g.fillRect(0, 0, width, height);
            g.setComposite(AlphaComposite.SrcOver);
        }
        // A few circles placed from the hash so that different seeds look different.
        java.util.Random random = new java.util.Random(hash);
        for (int i = 0; i < 5; i++) {
            g.setColor(new Color(255, 255, 255, 40 + random.nextInt(60)));
            int d = width / 8 + random.nextInt(Math.max(1, width / 3));
            g.fillOval(random.nextInt(width) - d / 2, random.nextInt(height) - d / 2, d, d);
        }
        try {
            text(g, width, height, title, caption);
        } catch (Error e) {
            // A machine without fonts still gets the picture, without its text.
        }
        g.dispose();
        return image;
    }

    private static void text(Graphics2D g, int width, int height, String title, String caption) {
        int margin = width / 16;
        int y = margin;
        if (title != null && !title.isEmpty()) {
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(10, width / 12)));
            y = lines(g, title, margin, y, width - 2 * margin, 2);
        }
        if (caption != null && !caption.isEmpty()) {
            g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, Math.max(8, width / 20)));
            lines(g, caption, margin, Math.max(y, height / 2), width - 2 * margin, 6);
        }
    }

    /** Draws word-wrapped text with a shadow; answers the y below it. */
    private static int lines(Graphics2D g, String text, int x, int y, int maxWidth, int maxLines) {
        FontMetrics fm = g.getFontMetrics();
        List<String> lines = new ArrayList<>();
        String line = "";
        for (String word : text.trim().split("\\s+")) {
            String next = line.isEmpty() ? word : line + " " + word;
            if (!line.isEmpty() && fm.stringWidth(next) > maxWidth) {
                lines.add(line);
                line = word;
            } else {
                line = next;
            }
        }
        lines.add(line);
        for (String l : lines.subList(0, Math.min(maxLines, lines.size()))) {
            y += fm.getAscent();
            g.setColor(new Color(0, 0, 0, 140));
            g.drawString(l, x + 2, y + 2);
            g.setColor(Color.WHITE);
            g.drawString(l, x, y);
            y += fm.getDescent() + fm.getLeading();
        }
        return y;
    }

    static byte[] png(BufferedImage image) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Two seconds at five frames a second. */
    static byte[] mp4(BufferedImage image) {
        return Mp4Writer.write(image, 10, 200);
    }

    /** Decodes an uploaded picture; null when ImageIO can't read it. */
    static BufferedImage read(byte[] bytes) {
        try {
            return bytes == null ? null : ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            return null;
        }
    }
}
