// Stand-in for Forge's IForgeRegistry: objects by "namespace:path" id.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

public interface IForgeRegistry<V> {
    void register(String id, V value);

    V getValue(String id);

    static <V> IForgeRegistry<V> create() {
        Map<String, V> values = new HashMap<>();
        return new IForgeRegistry<>() {
            @Override
            public void register(String id, V value) {
                values.put(id, value);
            }

            @Override
            public V getValue(String id) {
                // Unknown ids give null; Forge's defaulted registries give their default entry.
                return values.get(id);
            }
        };
    }
}
