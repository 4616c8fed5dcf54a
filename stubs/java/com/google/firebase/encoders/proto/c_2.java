/*
 * Stand-in for the protobuf encoder's writer as the copied app.encoding.ProtoValueEncoderContext
 * calls it (firebase-encoders-proto's ProtobufDataEncoderContext, whose add(field, value,
 * skipDefault) methods are package-private; R8 renamed them a-e): each call writes one field to the
 * encoder's stream.
 */
package com.google.firebase.encoders.proto;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

public final class c_2 {
    private final ProtobufDataEncoderContext writer;

    public c_2(OutputStream output, Map<Class<?>, ObjectEncoder<?>> objectEncoders,
               Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder) {
        this.writer = new ProtobufDataEncoderContext(output, objectEncoders, valueEncoders, fallbackEncoder);
    }

    public void a(FieldDescriptor field, String value, boolean skipDefault) throws IOException {
        writer.add(field, value, skipDefault);
    }

    public void a(FieldDescriptor field, byte[] value, boolean skipDefault) throws IOException {
        writer.add(field, value, skipDefault);
    }

    public void b(FieldDescriptor field, double value, boolean skipDefault) throws IOException {
        writer.add(field, value, skipDefault);
    }

    public void c(FieldDescriptor field, float value, boolean skipDefault) throws IOException {
        writer.add(field, value, skipDefault);
    }

    public void d(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        writer.add(field, value, skipDefault);
    }

    public void e(FieldDescriptor field, long value, boolean skipDefault) throws IOException {
        writer.add(field, value, skipDefault);
    }
}
