package viewmodel;

import factory.FactoryConfig;

/** Entry point of an activity component to the parts of its view-model factory. */
public interface FactoryEntryPoint {
    FactoryConfig factoryConfig();
}
