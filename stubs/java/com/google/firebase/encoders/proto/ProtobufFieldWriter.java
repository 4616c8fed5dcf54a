/*
 * Stand-in for the protobuf encoder's writer as the copied app.encoding.ProtoValueEncoderContext
 * calls it (firebase-encoders-proto's ProtobufDataEncoderContext, whose add(field, value,
 * skipDefault) methods are package-private): each call writes one field to the encoder's stream.
 */
package com.google.firebase.encoders.proto;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

public final class ProtobufFieldWriter {
    private final ProtobufDataEncoderContext writer;

    public ProtobufFieldWriter(OutputStream output, Map<Class<?>, ObjectEncoder<?>> objectEncoders,
               Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder) {
        this.writer = new ProtobufDataEncoderContext(output, objectEncoders, valueEncoders, fallbackEncoder);
    }

    public void add(FieldDescriptor field, String value, boolean skipDefault) throws IOException {
        writer.add(field, value, skipDefault);
    }

    public void add(FieldDescriptor field, byte[] value, boolean skipDefault) throws IOException {
        writer.add(field, value, skipDefault);
    }

    public void add(FieldDescriptor field, double value, boolean skipDefault) throws IOException {
        writer.add(field, value, skipDefault);
    }

    public void add(FieldDescriptor field, float value, boolean skipDefault) throws IOException {
        writer.add(field, value, skipDefault);
    }

    public void add(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        writer.add(field, value, skipDefault);
    }

    public void add(FieldDescriptor field, long value, boolean skipDefault) throws IOException {
        writer.add(field, value, skipDefault);
    }
}
