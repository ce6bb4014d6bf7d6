// Plain stand-in for the Java side of the Mono runtime, which only the Xamarin host has: it binds
// each registered method to its native declaration and records the registration.
package mono.android;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class Runtime {
    public static class Registration {
        public final String managedType;
        public final Class<?> type;
        public final List<Method> methods = new ArrayList<>();

        Registration(String managedType, Class<?> type) {
            this.managedType = managedType;
            this.type = type;
        }

        @Override
        public String toString() {
            StringBuilder text = new StringBuilder(type.getName() + " -> " + managedType);
            for (Method method : methods) {
                text.append("\n    ").append(method.getName()).append(signature(method));
            }
            return text.toString();
        }
    }

    public static final List<Registration> registrations = new ArrayList<>();

    /**
     * Binds each line of methods (name:JNI signature:handler:invoker) to the native method of that
     * name and signature declared in type.
     */
    public static void register(String managedType, Class<?> type, String methods) {
        Registration registration = new Registration(managedType, type);
        for (String line : methods.split("\n")) {
            if (line.isEmpty()) {
                continue;
            }
            String[] parts = line.split(":", 4);
            registration.methods.add(nativeMethod(type, parts[0], parts[1]));
        }
        registrations.add(registration);
    }

    private static Method nativeMethod(Class<?> type, String name, String signature) {
        for (Method method : type.getDeclaredMethods()) {
            if (Modifier.isNative(method.getModifiers()) && method.getName().equals(name)
                    && signature(method).equals(signature)) {
                return method;
            }
        }
        throw new NoSuchMethodError(type.getName() + "." + name + signature);
    }

    static String signature(Method method) {
        StringBuilder signature = new StringBuilder("(");
        for (Class<?> parameter : method.getParameterTypes()) {
            signature.append(descriptor(parameter));
        }
        return signature.append(')').append(descriptor(method.getReturnType())).toString();
    }

    private static String descriptor(Class<?> type) {
        return java.lang.invoke.MethodType.methodType(type).toMethodDescriptorString().substring(2);
    }
}
