package app.encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.proto.ProtobufFieldWriter;

import java.io.IOException;

/**
 * valueEncoded is never cleared in this class, so each instance accepts one value and a second add
 * throws.
 */
public final class ProtoValueEncoderContext implements ValueEncoderContext {
    public boolean ignoreDefault = false;
    public final ProtobufFieldWriter protoWriter;
    public FieldDescriptor fieldDescriptor;
    public boolean valueEncoded = false;

    public ProtoValueEncoderContext(ProtobufFieldWriter protoWriter) {
        this.protoWriter = protoWriter;
    }

    /**
     * Every add calls this before writing, so a second value fails before anything reaches
     * protoWriter.
     */
    public final void markEncoded() {
        if (!this.valueEncoded) {
            this.valueEncoded = true;
        } else {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
    }

    @Override
    public final ValueEncoderContext add(String val) throws IOException {
        this.markEncoded();
        this.protoWriter.add(fieldDescriptor, val, ignoreDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(double val) throws IOException {
        this.markEncoded();
        this.protoWriter.add(fieldDescriptor, val, ignoreDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(float val) throws IOException {
        this.markEncoded();
        this.protoWriter.add(fieldDescriptor, val, ignoreDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(int val) throws IOException {
        this.markEncoded();
        this.protoWriter.add(fieldDescriptor, val, ignoreDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(long val) throws IOException {
        this.markEncoded();
        this.protoWriter.add(fieldDescriptor, val, ignoreDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean val) throws IOException {
        this.markEncoded();
        // Booleans take the int path as 1 or 0, with the same ignoreDefault flag as other values.
        this.protoWriter.add(fieldDescriptor, val ? 1 : 0, ignoreDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(byte[] val) throws IOException {
        this.markEncoded();
        this.protoWriter.add(fieldDescriptor, val, ignoreDefault);
        return this;
    }
}
