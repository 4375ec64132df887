/*
 * Holds a value, a loading status and an error, each as a plain field and as LiveData. Every
 * setter writes the plain field first and then the LiveData, so getData, getLoadingStatus and
 * getError answer at once while observers learn of changes through the LiveData. The set variants
 * use setValue and must run on the main thread. The post variants may run on any thread and reach
 * observers later.
 */
package de.jalriro.audionow.data.resource;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

@Deprecated
public class Resource<T> {

    private final MutableLiveData<LoadingStatus> loadingStatus;
    protected final MutableLiveData<T> data;
    protected final MutableLiveData<Exception> error;

    T directData = null;
    /**
     * Starts as IDLE while the status LiveData starts with no value, so observers see nothing
     * until a status is set.
     */
    LoadingStatus directLoadingStatus = LoadingStatus.IDLE;
    Exception directError = null;

    private Resource(MutableLiveData<T> data, MutableLiveData<LoadingStatus> loadingStatus, MutableLiveData<Exception> error){
        this.data = data;
        this.loadingStatus = loadingStatus;
        this.error = error;
    }

    private Resource(MutableLiveData<T> data) {
        this(data, new MutableLiveData<>(), new MutableLiveData<>());
    }

    public Resource(){
        this(new MutableLiveData<>());
    }

    /**
     * The resource starts with the given data, both as the plain value and in the LiveData.
     */
    public Resource(T data){
        this(new MutableLiveData<>(data));
        this.directData = data;
    }

    public T getData() {
        return directData;
    }

    public LoadingStatus getLoadingStatus() {
        return directLoadingStatus;
    }

    public Exception getError() {
        return directError;
    }

    public LiveData<T> getLiveData() {
        return data;
    }

    public LiveData<LoadingStatus> getLiveLoadingStatus() {
        return loadingStatus;
    }

    public LiveData<Exception> getLiveError() {
        return error;
    }

    protected void setData(T data){
        this.directData = data;
        this.data.setValue(data);
    }

    protected void postData(T data){
        // The plain field changes at once, ahead of the posted LiveData value, so getData can
        // return a value that observers have not received yet.
        this.directData = data;
        this.data.postValue(data);
    }

    protected void setLoadingStatus(LoadingStatus status){
        this.directLoadingStatus = status;
        this.loadingStatus.setValue(status);
    }

    protected void postLoadingStatus(LoadingStatus status){
        this.directLoadingStatus = status;
        this.loadingStatus.postValue(status);
    }

    protected void setError(Exception e){
        this.directError = e;
        this.error.setValue(e);
    }

    protected void postError(Exception e){
        this.directError = e;
        this.error.postValue(e);
    }
}
