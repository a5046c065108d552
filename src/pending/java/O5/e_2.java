/*
 * Serializes values to JSON through an android.util.JsonWriter wrapped around the given Writer.
 * Callers write named fields with a, b, c, f and g, or bare values with d and e. g and Map entries
 * go through i, which writes the field name and passes the value to h. h chooses the JSON form by
 * checking, in order: null, Number, arrays, Collection, Map, an object encoder from c, a value
 * encoder from d, enums, and finally the fallback encoder e. Encoders receive this context back
 * and write nested values through the same methods.
 */
package O5;

import M5.Encoder;
import M5.EncodingException;
import M5.FieldDescriptor;
import M5.ObjectEncoder;
import M5.ObjectEncoderContext;
import M5.ValueEncoder;
import M5.ValueEncoderContext;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Writes encoded objects and values as JSON through a {@link JsonWriter}.
 */
public final class e_2 implements ObjectEncoderContext, ValueEncoderContext {
  public final boolean a;

  public final JsonWriter b;

  /**
   * Object encoders keyed by exact class; a match is written between beginObject and endObject.
   */
  public final HashMap c;

  /**
   * Value encoders keyed by exact class; these write their own JSON form with no enclosing object.
   */
  public final HashMap d;

  public final a_2 e;

  // When set, fields with a null value are left out instead of written as null.
  public final boolean f;

  public e_2(
      final Writer writer,
      final HashMap objectEncoders,
      final HashMap valueEncoders,
      final a_2 fallbackEncoder,
      final boolean ignoreNullValues) {
    this.a = true;
    this.b = new JsonWriter(writer);

    this.c = objectEncoders;
    this.d = valueEncoders;
    this.e = fallbackEncoder;
    this.f = ignoreNullValues;
  }

  /**
   * The primitive field writers a, b, c and f always emit both name and value. Leaving out nulls
   * under f applies only to object values passed through g or i.
   */
  @Override
  public final ObjectEncoderContext a(final FieldDescriptor descriptor, final int value) throws IOException {
    final String fieldName = descriptor.a;
    j();
    b.name(fieldName);

    j();
    b.value(value);
    return this;
  }

  @Override
  public final ObjectEncoderContext b(final FieldDescriptor descriptor, final long value) throws IOException {
    final String fieldName = descriptor.a;
    j();
    b.name(fieldName);

    j();
    b.value(value);
    return this;
  }

  @Override
  public final ObjectEncoderContext c(final FieldDescriptor descriptor, final double value) throws IOException {
    final String fieldName = descriptor.a;
    j();
    b.name(fieldName);

    j();
    b.value(value);
    return this;
  }

  @Override
  public final ValueEncoderContext d(final String value) throws IOException {
    j();
    b.value(value);
    return this;
  }

  @Override
  public final ValueEncoderContext e(final boolean value) throws IOException {
    j();
    b.value(value);
    return this;
  }

  @Override
  public final ObjectEncoderContext f(final FieldDescriptor descriptor, final boolean value) throws IOException {
    final String fieldName = descriptor.a;
    j();
    b.name(fieldName);

    j();
    b.value(value);
    return this;
  }

  @Override
  public final ObjectEncoderContext g(final FieldDescriptor descriptor, final Object value) throws IOException {
    i(value, descriptor.a);
    return this;
  }

  public final e_2 h(final Object obj) {
    try {
      // null becomes JSON null here; it is i, not h, that decides whether a null field is left
      // out.
      if (obj == null) {
        b.nullValue();
        return this;
      }
      // Number is checked first, so Integer, Long and other Number subclasses never reach an
      // encoder registered for them in c or d.
      if (obj instanceof Number) {
        b.value((Number) obj);
        return this;
      }
      if (obj.getClass().isArray()) {
        // A byte[] becomes a single Base64 string rather than an array of numbers; NO_WRAP keeps
        // that string on one line.
        if (obj instanceof byte[]) {
          j();
          b.value(Base64.encodeToString((byte[]) obj, Base64.NO_WRAP));
          return this;
        }

        b.beginArray();
        if (obj instanceof int[]) {
          for (final int i : (int[]) obj) {
            b.value(i);
          }
        } else if (obj instanceof long[]) {
          for (final long l : (long[]) obj) {
            j();
            b.value(l);
          }
        } else if (obj instanceof double[]) {
          for (final double d : (double[]) obj) {
            b.value(d);
          }
        } else if (obj instanceof boolean[]) {
          for (final boolean z : (boolean[]) obj) {
            b.value(z);
          }
        } else if (obj instanceof Number[]) {
          for (final Number n : (Number[]) obj) {
            h(n);
          }
        } else {
          for (final Object o : (Object[]) obj) {
            h(o);
          }
        }
        b.endArray();

        return this;
      }
      if (obj instanceof Collection) {
        final Collection<?> collection = (Collection<?>) obj;
        b.beginArray();
        for (final Object o : collection) {
          h(o);
        }
        b.endArray();

        return this;
      }
      // Keys must be Strings; any other key type fails the cast and is reported as an
      // EncodingException. For example, an Integer key 5 gives "got 5 of type class
      // java.lang.Integer".
      if (obj instanceof Map) {
        final Map<?, ?> map = (Map<?, ?>) obj;
        b.beginObject();
        for (final Map.Entry<?, ?> entry : map.entrySet()) {
          final Object key = entry.getKey();
          try {
            i(entry.getValue(), (String) key);
          } catch (final ClassCastException ex) {
            throw new EncodingException(
                String.format(
                    "Only String keys are currently supported in maps, got %s of type %s instead.",
                    key, key.getClass()),
                ex);
          }
        }
        b.endObject();

        return this;
      }

      // Registered encoder that writes the value as a JSON object.
      final Class<?> clazz = obj.getClass();
      // The lookup by obj.getClass() is exact, so a subclass of a registered type is not matched
      // and falls through to the next check.
      final Encoder encoder = (ObjectEncoder) c.get(clazz);
      if (encoder != null) {
        b.beginObject();
        encoder.a(obj, this);
        b.endObject();

        return this;
      }

      // Registered encoder that writes the value directly.
      final Class<?> clazz2 = obj.getClass();
      final Encoder encoder2 = (ValueEncoder) d.get(clazz2);
      if (encoder2 != null) {
        encoder2.a(obj, this);
        return this;
      }

      // Enums reach this point only when neither c nor d holds an encoder for their class.
      if (!(obj instanceof Enum)) {
        b.beginObject();
        e.a(obj, this);
        // the fallback encoder does not return normally
        throw null;
      }

      // Enums that implement f_2 are written as the int from a(); all others are written by
      // name(), so a constant RED becomes the string "RED".
      if (obj instanceof f_2) {
        final int number = ((f_2) obj).a();
        j();
        b.value(number);
      } else {
        final String name = ((Enum<?>) obj).name();
        j();
        b.value(name);
      }
      return this;
    } catch (final Throwable thrown) {
      // Any failure is rethrown as it is, so callers see the original IOException or
      // EncodingException rather than a wrapper.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * When f is set, a null value writes nothing at all, not even the name; otherwise it writes the
   * name followed by null. A non-null value gets its name first and is then passed to h.
   */
  public final e_2 i(final Object obj, final String name) throws IOException {
    if (f) {
      if (obj != null) {
        j();
        b.name(name);

        h(obj);
      }
      return this;
    }

    j();
    b.name(name);

    if (obj == null) {
      b.nullValue();
    } else {
      h(obj);
    }
    return this;
  }

  /**
   * Rejects any write once this context is no longer valid.
   */
  public final void j() {
    if (!a) {
      throw new IllegalStateException(
          "Parent context used since this context was created. Cannot use this context anymore.");
    }
  }

  // Rethrows checked exceptions from h(), which does not declare them.
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }
}
