package factory;

import java.util.Set;

/**
 * What the activity's view-model factory is made of: the class names of the view models that the
 * view model component builds, and the builder of that component.
 */
public final class FactoryConfig {
    public final Set<String> keys;
    public final Object builder;

    public FactoryConfig(Set<String> keys, Object builder) {
        this.keys = keys;
        this.builder = builder;
    }
}
