package app.codec;

import app.device.FragmentViewBindingKt;
import encoder.Codec;
import tasks.EncodeContext;

public final class SegmentEncoder extends Codec
{
    public final int mode;

    public SegmentEncoder(int mode) {
        super(22);
        this.mode = mode;
    }

    @Override
    public int getCharWidth() {
        switch (mode) {
            case 0:
                return 2;
            default:
                return 3;
        }
    }

    @Override
    public int encodeChar(char c, StringBuilder sb) {
        switch (mode) {
            case 0:
                if (c == ' ') {
                    sb.append((char) 3);
                    return 1;
                } else if (c >= '0' && c <= '9') {
                    sb.append((char) (c - 44));
                    return 1;
                } else if (c < 'a' || c > 'z') {
                    if (c < ' ') {
                        sb.append('\u0000');
                        sb.append(c);
                        return 2;
                    } else if (c >= '!' && c <= '/') {
                        sb.append('\u0001');
                        sb.append((char) (c - '!'));
                        return 2;
                    } else if (c >= ':' && c <= '@') {
                        sb.append('\u0001');
                        sb.append((char) (c - ':' + 15));
                        return 2;
                    } else if (c >= '[' && c <= '_') {
                        sb.append('\u0001');
                        sb.append((char) (c - '[' + 22));
                        return 2;
                    } else if (c == '`') {
                        sb.append('\u0002');
                        sb.append((char) (c - '`'));
                        return 2;
                    } else if (c >= 'A' && c <= 'Z') {
                        sb.append('\u0002');
                        sb.append((char) (c - 'A' + 1));
                        return 2;
                    } else if (c >= '{' && c <= 127) {
                        sb.append('\u0002');
                        sb.append((char) (c - '{' + 27));
                        return 2;
                    } else {
                        sb.append("\u0001\u001e");
                        return 2 + encodeChar((char) (c - 128), sb);
                    }
                } else {
                    sb.append((char) (c - 'a' + 14));
                    return 1;
                }
            default:
                if (c == '\r') {
                    sb.append('\u0000');
                } else if (c == '*') {
                    sb.append('\u0001');
                } else if (c == '>') {
                    sb.append('\u0002');
                } else if (c == ' ') {
                    sb.append((char) 3);
                } else if (c >= '0' && c <= '9') {
                    sb.append((char) (c - 44));
                } else if (c < 'A' || c > 'Z') {
                    FragmentViewBindingKt.invalidChar(c);
                    throw null;
                } else {
                    sb.append((char) (c - 'A' + 14));
                }
                return 1;
        }
    }

    @Override
    public void finish(EncodeContext ctx, StringBuilder sb) {
        switch (mode) {
            case 1:
                ctx.skip(ctx.remaining());
                int i = ((BaseCodec) ctx.codec).size - ctx.remaining();
                int length = sb.length();
                ctx.pos -= length;
                // emit the 0xFE marker unless the leftover input (at most one char) exactly fills the space left
                if (ctx.text.length() - ctx.end - ctx.pos > 1 || i > 1 || ctx.text.length() - ctx.end - ctx.pos != i) {
                    ctx.emit('\u00fe');
                }
                if (ctx.status < 0) {
                    ctx.status = 0;
                    return;
                }
                return;
            default:
                super.finish(ctx, sb);
                return;
        }
    }

    @Override
    public void encode(EncodeContext enc) {
        switch (mode) {
            case 1:
                StringBuilder sb = new StringBuilder();
                while (enc.hasMore()) {
                    char current = enc.current();
                    enc.pos++;
                    encodeChar(current, sb);
                    // check after every complete triple of values
                    if (sb.length() % 3 == 0) {
                        flushBuffer(enc, sb);
                        int i2;
                        switch (mode) {
                            case 0:
                                i2 = 2;
                                break;
                            default:
                                i2 = 3;
                                break;
                        }
                        if (FragmentViewBindingKt.matchRun(enc.text, enc.pos, i2) != (mode == 0 ? 2 : 3)) {
                            enc.status = 0;
                            break;
                        }
                    }
                }
                finish(enc, sb);
                return;
            default:
                super.encode(enc);
                return;
        }
    }
}
