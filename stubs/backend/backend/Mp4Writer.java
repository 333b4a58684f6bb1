// Stand-in for the app's server: writes the small MP4 videos that server answers (for video jobs and previews).
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A minimal H.264 (Baseline) MP4: the first frame is an IDR picture made of raw I_PCM macroblocks
 * holding the picture as it is, the later frames are P pictures that skip every macroblock, so the
 * picture stays on screen for the whole clip. Width and height are cut down to multiples of 16.
 */
final class Mp4Writer {

    private Mp4Writer() {
    }

    static byte[] write(BufferedImage picture, int frames, int frameMillis) {
        int mbW = picture.getWidth() / 16, mbH = picture.getHeight() / 16;
        int width = mbW * 16, height = mbH * 16;
        byte[] sps = nal(0x67, sps(mbW, mbH));
        byte[] pps = nal(0x68, pps());
        List<byte[]> samples = new ArrayList<>();
        samples.add(lengthPrefixed(nal(0x65, idrSlice(picture, mbW, mbH))));
        for (int n = 1; n < frames; n++) {
            samples.add(lengthPrefixed(nal(0x41, skippedSlice(n, mbW * mbH))));
        }
        int duration = frames * frameMillis;
        byte[] ftyp = box("ftyp", ascii("isom"), u32(512), ascii("isom"), ascii("iso2"), ascii("avc1"), ascii("mp41"));
        // The chunk offset does not change the size of moov, so build it once to learn its size.
        byte[] moov = moov(width, height, duration, frameMillis, samples, sps, pps, 0);
        moov = moov(width, height, duration, frameMillis, samples, sps, pps, ftyp.length + moov.length + 8);
        byte[] mdat = box("mdat", samples.toArray(new byte[0][]));
        return concat(ftyp, moov, mdat);
    }

    // ---- H.264 ----

    private static byte[] sps(int mbW, int mbH) {
        Bits b = new Bits();
        b.u(66, 8);             // profile_idc: Baseline
        b.u(0xC0, 8);           // constraint_set0/1 flags
        b.u(30, 8);             // level_idc 3.0
        b.ue(0);                // seq_parameter_set_id
        b.ue(0);                // log2_max_frame_num_minus4: frame_num has 4 bits
        b.ue(2);                // pic_order_cnt_type 2: output order is decoding order
        b.ue(1);                // max_num_ref_frames
        b.u(0, 1);              // gaps_in_frame_num_value_allowed_flag
        b.ue(mbW - 1);
        b.ue(mbH - 1);
        b.u(1, 1);              // frame_mbs_only_flag
        b.u(1, 1);              // direct_8x8_inference_flag
        b.u(0, 1);              // frame_cropping_flag
        b.u(0, 1);              // vui_parameters_present_flag
        return b.trailing();
    }

    private static byte[] pps() {
        Bits b = new Bits();
        b.ue(0);                // pic_parameter_set_id
        b.ue(0);                // seq_parameter_set_id
        b.u(0, 1);              // entropy_coding_mode_flag: CAVLC
        b.u(0, 1);              // bottom_field_pic_order_in_frame_present_flag
        b.ue(0);                // num_slice_groups_minus1
        b.ue(0);                // num_ref_idx_l0_default_active_minus1
        b.ue(0);                // num_ref_idx_l1_default_active_minus1
        b.u(0, 1);              // weighted_pred_flag
        b.u(0, 2);              // weighted_bipred_idc
        b.se(0);                // pic_init_qp_minus26
        b.se(0);                // pic_init_qs_minus26
        b.se(0);                // chroma_qp_index_offset
        b.u(0, 1);              // deblocking_filter_control_present_flag
        b.u(0, 1);              // constrained_intra_pred_flag
        b.u(0, 1);              // redundant_pic_cnt_present_flag
        return b.trailing();
    }

    private static byte[] idrSlice(BufferedImage picture, int mbW, int mbH) {
        Bits b = new Bits();
        b.ue(0);                // first_mb_in_slice
        b.ue(7);                // slice_type: I (all slices)
        b.ue(0);                // pic_parameter_set_id
        b.u(0, 4);              // frame_num
        b.ue(0);                // idr_pic_id
        b.u(0, 1);              // no_output_of_prior_pics_flag
        b.u(0, 1);              // long_term_reference_flag
        b.se(0);                // slice_qp_delta
        byte[] y = new byte[256], cb = new byte[64], cr = new byte[64];
        for (int my = 0; my < mbH; my++) {
            for (int mx = 0; mx < mbW; mx++) {
                b.ue(25);       // mb_type I_PCM
                b.align();      // pcm_alignment_zero_bits
                for (int j = 0; j < 16; j++) {
                    for (int i = 0; i < 16; i++) {
                        int rgb = picture.getRGB(mx * 16 + i, my * 16 + j);
                        y[j * 16 + i] = sample(16 + (65.481 * r(rgb) + 128.553 * g(rgb) + 24.966 * bl(rgb)) / 255);
                    }
                }
                for (int j = 0; j < 8; j++) {
                    for (int i = 0; i < 8; i++) {
                        double r = 0, g = 0, bb = 0;
                        for (int k = 0; k < 4; k++) {
                            int rgb = picture.getRGB(mx * 16 + i * 2 + k % 2, my * 16 + j * 2 + k / 2);
                            r += r(rgb) / 4.0;
                            g += g(rgb) / 4.0;
                            bb += bl(rgb) / 4.0;
                        }
                        cb[j * 8 + i] = sample(128 + (-37.797 * r - 74.203 * g + 112.0 * bb) / 255);
                        cr[j * 8 + i] = sample(128 + (112.0 * r - 93.786 * g - 18.214 * bb) / 255);
                    }
                }
                b.bytes(y);
                b.bytes(cb);
                b.bytes(cr);
            }
        }
        return b.trailing();
    }

    private static byte[] skippedSlice(int frameNum, int macroblocks) {
        Bits b = new Bits();
        b.ue(0);                // first_mb_in_slice
        b.ue(5);                // slice_type: P (all slices)
        b.ue(0);                // pic_parameter_set_id
        b.u(frameNum % 16, 4);  // frame_num
        b.u(0, 1);              // num_ref_idx_active_override_flag
        b.u(0, 1);              // ref_pic_list_modification_flag_l0
        b.u(0, 1);              // adaptive_ref_pic_marking_mode_flag
        b.se(0);                // slice_qp_delta
        b.ue(macroblocks);      // mb_skip_run: every macroblock
        return b.trailing();
    }

    private static int r(int rgb) {
        return (rgb >> 16) & 0xFF;
    }

    private static int g(int rgb) {
        return (rgb >> 8) & 0xFF;
    }

    private static int bl(int rgb) {
        return rgb & 0xFF;
    }

    /** PCM samples are kept in 1..254 (older decoders refuse a zero sample). */
    private static byte sample(double v) {
        return (byte) Math.max(1, Math.min(254, (int) Math.round(v)));
    }

    /** NAL header byte plus the payload with emulation prevention bytes. */
    private static byte[] nal(int header, byte[] rbsp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(rbsp.length + 16);
        out.write(header);
        int zeros = 0;
        for (byte v : rbsp) {
            if (zeros == 2 && (v & 0xFF) <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(v);
            zeros = v == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    private static byte[] lengthPrefixed(byte[] nal) {
        return concat(u32(nal.length), nal);
    }

    /** Bit writer for RBSP payloads. */
    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int current, count;

        void u(long value, int bits) {
            for (int i = bits - 1; i >= 0; i--) {
                current = (current << 1) | (int) ((value >> i) & 1);
                if (++count == 8) {
                    out.write(current);
                    current = 0;
                    count = 0;
                }
            }
        }

        void ue(long value) {
            int len = 64 - Long.numberOfLeadingZeros(value + 1);
            u(0, len - 1);
            u(value + 1, len);
        }

        void se(long value) {
            ue(value <= 0 ? -2 * value : 2 * value - 1);
        }

        void align() {
            while (count != 0) {
                u(0, 1);
            }
        }

        void bytes(byte[] data) {
            out.write(data, 0, data.length);
        }

        byte[] trailing() {
            u(1, 1);
            align();
            return out.toByteArray();
        }
    }

    // ---- MP4 boxes ----

    private static byte[] moov(int width, int height, int duration, int frameMillis, List<byte[]> samples,
                               byte[] sps, byte[] pps, int chunkOffset) {
        byte[] matrix = concat(u32(0x00010000), u32(0), u32(0), u32(0), u32(0x00010000), u32(0), u32(0), u32(0), u32(0x40000000));
        byte[] mvhd = box("mvhd", u32(0), u32(0), u32(0), u32(1000), u32(duration), u32(0x00010000), u16(0x0100), u16(0),
                u32(0), u32(0), matrix, new byte[24], u32(2));
        byte[] tkhd = box("tkhd", u32(3), u32(0), u32(0), u32(1), u32(0), u32(duration), u32(0), u32(0), u16(0), u16(0),
                u16(0), u16(0), matrix, u32(width << 16), u32(height << 16));
        byte[] mdhd = box("mdhd", u32(0), u32(0), u32(0), u32(1000), u32(duration), u16(0x55C4), u16(0));
        byte[] hdlr = box("hdlr", u32(0), u32(0), ascii("vide"), u32(0), u32(0), u32(0), ascii("VideoHandler\0"));
        byte[] vmhd = box("vmhd", u32(1), u16(0), u16(0), u16(0), u16(0));
        byte[] dinf = box("dinf", box("dref", u32(0), u32(1), box("url ", u32(1))));
        byte[] avcC = box("avcC", new byte[]{1, sps[1], sps[2], sps[3], (byte) 0xFF, (byte) 0xE1}, u16(sps.length), sps,
                new byte[]{1}, u16(pps.length), pps);
        byte[] avc1 = box("avc1", new byte[6], u16(1), u16(0), u16(0), new byte[12], u16(width), u16(height),
                u32(0x00480000), u32(0x00480000), u32(0), u16(1), new byte[32], u16(0x0018), u16(0xFFFF), avcC);
        ByteArrayOutputStream sizes = new ByteArrayOutputStream();
        for (byte[] s : samples) {
            sizes.writeBytes(u32(s.length));
        }
        byte[] stbl = box("stbl",
                box("stsd", u32(0), u32(1), avc1),
                box("stts", u32(0), u32(1), u32(samples.size()), u32(frameMillis)),
                box("stss", u32(0), u32(1), u32(1)),
                box("stsc", u32(0), u32(1), u32(1), u32(samples.size()), u32(1)),
                box("stsz", u32(0), u32(0), u32(samples.size()), sizes.toByteArray()),
                box("stco", u32(0), u32(1), u32(chunkOffset)));
        byte[] mdia = box("mdia", mdhd, hdlr, box("minf", vmhd, dinf, stbl));
        return box("moov", mvhd, box("trak", tkhd, mdia));
    }

    private static byte[] box(String type, byte[]... parts) {
        byte[] body = concat(parts);
        return concat(u32(body.length + 8), ascii(type), body);
    }

    private static byte[] u32(int v) {
        return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }

    private static byte[] u16(int v) {
        return new byte[]{(byte) (v >>> 8), (byte) v};
    }

    private static byte[] ascii(String s) {
        return s.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.writeBytes(p);
        }
        return out.toByteArray();
    }
}
