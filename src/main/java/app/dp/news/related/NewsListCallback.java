/*
 * View callback that either replaces the displayed list items or appends more to them.
 */
package app.dp.news.related;

import java.util.List;

import app.ui.presenter.MvpView;

public interface NewsListCallback extends MvpView {

    void showItems(List items);

    void appendItems(List items);
}
