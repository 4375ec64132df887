/*
 * Makes Resource's protected setters public so the owner can update the resource, while other code
 * can only read it. Each override just delegates, keeping the set-on-main-thread and
 * post-from-any-thread split.
 */
package de.jalriro.audionow.data.resource;

@Deprecated
public class MutableResource<T> extends Resource<T> {

    @Override
    public void setData(T data) {
        super.setData(data);
    }

    @Override
    public void postData(T data) {
        super.postData(data);
    }

    @Override
    public void setLoadingStatus(LoadingStatus loadingStatus) {
        super.setLoadingStatus(loadingStatus);
    }

    @Override
    public void postLoadingStatus(LoadingStatus loadingStatus) {
        super.postLoadingStatus(loadingStatus);
    }

    @Override
    public void setError(Exception e) {
        super.setError(e);
    }

    @Override
    public void postError(Exception e) {
        super.postError(e);
    }
}
