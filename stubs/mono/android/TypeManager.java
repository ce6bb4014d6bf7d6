// Plain stand-in for the Java side of the Mono runtime, which only the Xamarin host has: it records
// each activation of a managed type.
package mono.android;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TypeManager {
    public static class Activation {
        public final String managedType;
        public final String signature;
        public final Object instance;
        public final Object[] args;

        Activation(String managedType, String signature, Object instance, Object[] args) {
            this.managedType = managedType;
            this.signature = signature;
            this.instance = instance;
            this.args = args;
        }

        @Override
        public String toString() {
            return managedType + " (" + signature + ") " + Arrays.toString(args);
        }
    }

    public static final List<Activation> activations = new ArrayList<>();

    /**
     * Fails when signature, a colon-separated list of managed types, does not name one type per
     * argument.
     */
    public static void Activate(String managedType, String signature, Object instance, Object[] args) {
        int types = signature.isEmpty() ? 0 : signature.split(":").length;
        if (types != args.length) {
            throw new IllegalArgumentException(types + " types for " + args.length + " arguments: " + signature);
        }
        activations.add(new Activation(managedType, signature, instance, args));
    }
}
