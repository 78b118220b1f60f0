package contracts;

/**
 * The type SingleItemBuilder is declared as; no caller uses a member of it.
 */
public interface ItemBuilder {
}
