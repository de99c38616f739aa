/*
 * Looks up fields named by a GameField, which supplies an owner class and alternative names tried
 * in order; the first name found wins and the field is made accessible. Nothing is cached, so each
 * call repeats the lookup. getValue and findField return null after logging when no name matches.
 */
package talmezo;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

public class ReflectionUtil {
    public static Object getValue(GameField ref, Object o) {
        try {
            // A missing field makes findField return null, so get throws, the catch logs it, and
            // null comes back, the same as for a field whose value is null.
            return findField(ref).get(o);
        } catch (Exception e) {
            Log.severe("Unable to grab the field [" + StringUtils.join(ref.names, ",") + "] from object " + o, e);
            return null;
        }
    }

    public static Field findField(GameField ref) {
        return findField(ref.owner, ref.names);
    }

    public static void setValue(Object instance, GameField ref, Object value) {
        setFieldValue(ref.owner, instance, ref.names, value);
    }

    private static void setFieldValue(Class clazz, Object instance, String[] fieldNames, Object value) {
        Field field = null;
        for (String name : fieldNames) {
            try {
                // getDeclaredField sees only fields declared on that exact class, not inherited
                // ones.
                field = clazz.getDeclaredField(name);
                break;
            } catch (NoSuchFieldException ignore) {}
        }

        if (field != null) {
            try {
                field.setAccessible(true);
                field.set(instance, value);
            } catch (Exception e) {
                Log.severe("Unable to change field ", e);
            }
        } else {
            Log.severe("Unable to find field " + Arrays.toString(fieldNames));
        }
    }

    private static Field findField(Class clazz, String[] fieldNames) {

        Field field = null;
        for (String name : fieldNames) {
            try {
                field = clazz.getDeclaredField(name);
                break;
            } catch (NoSuchFieldException ignore) {}
        }

        if (field != null) {
            try {
                field.setAccessible(true);
            } catch (Exception e) {
                Log.severe("Unable to get field ", e);
            }
        } else {
            Log.severe("Unable to get field " + Arrays.toString(fieldNames));
        }

        return field;
    }
}
