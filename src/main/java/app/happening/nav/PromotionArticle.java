/*
 * ContentPlaceholder variant that wraps one required Article, with equality, hashing and text form
 * all taken from that article.
 */
package app.happening.nav;

import com.zenretix.domain.type.models.promotion.Article;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionArticle extends ContentPlaceholder {
    public final Article article;

    public PromotionArticle(Article article) {
        super();
        Intrinsics.checkNotNullParameter(article, "article");
        this.article = article;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PromotionArticle)) {
            return false;
        }
        PromotionArticle other = (PromotionArticle) o;
        // Equality is delegated to Article.equals, so two wrappers match exactly when their
        // articles do.
        if (!Intrinsics.areEqual(article, other.article)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the non-null article alone, matching equals, which compares only the
        // article.
        return article.hashCode();
    }

    @Override
    public final String toString() {
        return "PromotionArticle(article=" + article + ")";
    }
}
