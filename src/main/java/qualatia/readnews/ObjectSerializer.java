/*
 * serialize writes the object graph with ObjectOutputStream into a byte array and encodes it as
 * single-line Base64; deserialize undoes both steps, and the caller casts the returned Object back
 * to its type.
 */
package qualatia.readnews;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Turns a Serializable object into a string that SharedPreferences and Intent extras can carry,
 * and back. Java serialization, written as Base64 text.
 */
public class ObjectSerializer {

    public static String serialize(Serializable obj) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(obj);
            // Closing flushes the stream's buffered block data; reading toByteArray before this
            // could miss the tail of the object.
            out.close();
            // NO_WRAP keeps the text on one line, with no line breaks inside.
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            // I/O errors are rethrown unchecked, so callers need no try block.
            throw new RuntimeException(e);
        }
    }

    public static Object deserialize(String str) {
        try {
            // Text that is not valid Base64 makes Base64.decode throw IllegalArgumentException,
            // which this catch does not handle.
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str, Base64.NO_WRAP)));
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }
}
