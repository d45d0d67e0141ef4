// Stand-in for the news-feed content SDK's token store (not served): keeps the last token response.
package newsfeed.sdk.open.content.core.config;

import newsfeed.sdk.open.content.core.model.ArticleInfo;

public class TokenStore {
    private static final TokenStore INSTANCE = new TokenStore();
    private volatile ArticleInfo token;

    public static TokenStore getInstance() {
        return INSTANCE;
    }

    public void saveToken(ArticleInfo info) {
        token = info;
    }

    public ArticleInfo getToken() {
        return token;
    }
}
