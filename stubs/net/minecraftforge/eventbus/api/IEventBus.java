// Stand-in for Forge's IEventBus: each posted event goes to every listener of its type or a supertype.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;

public interface IEventBus {
    void register(Object target);

    <T extends Event> void addListener(Consumer<T> listener);

    /**
     * Returns nothing here; Forge's post returns whether the event was cancelled.
     */
    void post(Event event);

    static IEventBus create() {
        List<Listener<?>> listeners = new ArrayList<>();
        return new IEventBus() {
            @Override
            public void register(Object target) {
                // Only a Class target works here, taking its public static @SubscribeEvent
                // methods; Forge also accepts an object for its instance methods.
                for (Method method : ((Class<?>) target).getMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                        listeners.add(new Listener<>(method.getParameterTypes()[0], event -> {
                            try {
                                method.invoke(null, event);
                            } catch (ReflectiveOperationException e) {
                                throw new IllegalStateException(e);
                            }
                        }));
                    }
                }
            }

            @Override
            @SuppressWarnings("unchecked")
            public <T extends Event> void addListener(Consumer<T> listener) {
                Class<T> type = (Class<T>) TypeResolver.resolveRawArgument(Consumer.class, listener.getClass());
                listeners.add(new Listener<>(type, listener));
            }

            @Override
            public void post(Event event) {
                for (Listener<?> listener : List.copyOf(listeners)) {
                    listener.accept(event);
                }
            }
        };
    }

    record Listener<T>(Class<T> type, Consumer<? super T> handler) {
        void accept(Object event) {
            if (type.isInstance(event)) {
                handler.accept(type.cast(event));
            }
        }
    }
}
