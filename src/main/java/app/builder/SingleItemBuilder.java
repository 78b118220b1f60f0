/*
 * Abstract item builder whose static build returns a Moshi JSON instance with the Kotlin
 * reflection adapter factory registered.
 */
package app.builder;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import contracts.ItemBuilder;

public abstract class SingleItemBuilder implements ItemBuilder {

    public static Moshi build() {

        Moshi.Builder listBuilder = new Moshi.Builder();
        KotlinJsonAdapterFactory element = new KotlinJsonAdapterFactory();
        // Factories added to the builder are consulted before Moshi's built-in adapters.
        listBuilder.add(element);

        return listBuilder.build();
    }
}
