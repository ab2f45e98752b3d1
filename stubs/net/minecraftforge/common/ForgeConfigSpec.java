// Stand-in for Forge's ForgeConfigSpec: each value is read from the loaded config at its path, else its default.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;
import java.util.ArrayList;
import java.util.List;

public class ForgeConfigSpec {
    private Config config = Config.inMemory();

    public void setConfig(Config config) {
        this.config = config;
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<BooleanValue> values = new ArrayList<>();

        public Builder push(String section) {
            path.add(section);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        /**
         * The text is dropped here; Forge attaches it to the next value defined.
         */
        public Builder comment(String comment) {
            return this;
        }

        public BooleanValue define(String key, boolean defaultValue) {
            List<String> valuePath = new ArrayList<>(path);
            valuePath.add(key);
            BooleanValue value = new BooleanValue(valuePath, defaultValue);
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec();
            values.forEach(value -> value.spec = spec);
            return spec;
        }
    }

    public static class BooleanValue {
        private final List<String> path;
        private final boolean defaultValue;
        private ForgeConfigSpec spec;

        BooleanValue(List<String> path, boolean defaultValue) {
            this.path = path;
            this.defaultValue = defaultValue;
        }

        /**
         * Falls back to the default whenever no Boolean is at the path, even before any config is
         * loaded, where Forge throws.
         */
        public Boolean get() {
            return spec.config.get(path) instanceof Boolean value ? value : defaultValue;
        }

        public void set(Boolean value) {
            spec.config.set(path, value);
        }
    }
}
