package app.datamatrix;

import com.google.android.gms.internal.play_billing.h3_2;

import app.encoding.BoundedBuffer;

public final class C40TextEncoder extends BoundedBuffer {
    public final int mode;

	public C40TextEncoder(int mode) {
		super(25);
        this.mode = mode;
    }

	@Override
	public final int encodeChar(char c, StringBuilder sb) {
		switch (mode) {
			case 0:
				return encodeTextChar(c, sb);
			default:
				return encodeX12Char(c, sb);
		}
    }

    private int encodeTextChar(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append((char) 3);
            return 1;
        } else if (c >= '0' && c <= '9') {
            sb.append((char) (c - 44));
            return 1;
        } else if (c >= 'a' && c <= 'z') {
            sb.append((char) (c - 83));
            return 1;
        } else if (c < ' ') {
            sb.append((char) 0);
            sb.append(c);
            return 2;
        } else if (c >= '!' && c <= '/') {
            sb.append((char) 1);
            sb.append((char) (c - 33));
            return 2;
        } else if (c >= ':' && c <= '@') {
            sb.append((char) 1);
            sb.append((char) (c - 43));
            return 2;
        } else if (c >= '[' && c <= '_') {
            sb.append((char) 1);
            sb.append((char) (c - 69));
            return 2;
        } else if (c == '`') {
            sb.append((char) 2);
            sb.append((char) (c - 96));
            return 2;
        } else if (c >= 'A' && c <= 'Z') {
            sb.append((char) 2);
            sb.append((char) (c - 64));
            return 2;
        } else if (c >= '{' && c <= 127) {
            sb.append((char) 2);
            sb.append((char) (c - 96));
            return 2;
        } else {
            // Characters above 127 are shifted down and prefixed with the upper-shift sequence
            sb.append("\u0001\u001e");
            return 2 + encodeChar((char) (c - 128), sb);
        }
    }

    private int encodeX12Char(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append((char) 3);
        } else if (c >= '0' && c <= '9') {
            sb.append((char) (c - 44));
        } else if (c >= 'A' && c <= 'Z') {
            sb.append((char) (c - 51));
        } else if (c == 13) {
            sb.append((char) 0);
        } else if (c == '*') {
            sb.append((char) 1);
        } else if (c == '>') {
            sb.append((char) 2);
        } else {
            h3_2.C(c);
            throw null;
        }
        return 1;
    }

	@Override
	public final void encode(ArtworkDetailArgs context) {
		switch (mode) {
			case 1:
				StringBuilder buffer = new StringBuilder();
				while (context.hasMoreCharacters()) {
					char c = context.getCurrentChar();
					context.pos++;
					encodeChar(c, buffer);
					if (buffer.length() % 3 == 0) {
						BoundedBuffer.writeNextTriplet(context, buffer);
						int count = h3_2.K(context.message, context.pos, getEncodedSize());
						if (count != getEncodedSize()) {
							context.newEncoding = 0;
							break;
						}
					}
				}
				handleEndOfData(context, buffer);
				return;
			default:
				super.encode(context);
				return;
		}
    }

	@Override
	public final void handleEndOfData(ArtworkDetailArgs context, StringBuilder buffer) {
		switch (mode) {
			case 1:
				StringBuilder sb = context.codewords;
				context.updateSymbolInfo(sb.length());
				int available = context.symbolInfo.dataCapacity - sb.length();
				int c1Size = buffer.length();
				context.pos -= c1Size;
				String message = context.message;
				if (message.length() - context.skipAtEnd - context.pos > 1 || available > 1 || message.length() - context.skipAtEnd - context.pos != available) {
					context.writeCodeword('þ');
				}
				if (context.newEncoding < 0) {
					context.newEncoding = 0;
				}
				return;
			default:
				super.handleEndOfData(context, buffer);
				return;
		}
    }

	@Override
	public final int getEncodedSize() {
		switch (mode) {
			case 0:
				return 2;
			default:
				return 3;
		}
    }
}
