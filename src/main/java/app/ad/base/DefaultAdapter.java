package app.ad.base;

import app.cache.base.AdBaseAdapter;

/**
 * Adds nothing; all behaviour is inherited from AdBaseAdapter.
 */
public class DefaultAdapter extends AdBaseAdapter {
}
