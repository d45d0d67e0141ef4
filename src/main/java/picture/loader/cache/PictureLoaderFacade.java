/*
 * Offers PictureLoader downloads behind a singleton, adapting each PictureLoader.LoadListener
 * callback to a FacadeLoadListener with the URL, bitmap and message passed through unchanged.
 */
package picture.loader.cache;

import android.content.Context;
import android.graphics.Bitmap;

import sdk.core.common.base.singleton.SingletonBase;

public class PictureLoaderFacade extends SingletonBase {

    /**
     * Obtains the instance kept by SingletonBase.getInstance and casts it.
     */
    public static PictureLoaderFacade getShared(){
        return (PictureLoaderFacade) getInstance(PictureLoaderFacade.class);
    }


    public interface FacadeLoadListener{
        void onLoadSuccess(String key, Bitmap bitmap);

        void onLoadFail(String getUrl, String errorMessage);
    }

    /**
     * Each call hands PictureLoader a new adapter listener, so concurrent calls for one URL join
     * the same pending request as separate listeners.
     */
    public void loadPictureWithSize(Context context, final String url, int defaultRes, final FacadeLoadListener facadeListener){
        PictureLoader.getDefault().downloadBitmap(context, url, new PictureLoader.LoadListener(){
            @Override
            public void onLoadFail(String url, String errorMessage) {
                facadeListener.onLoadFail(url,errorMessage);
            }

            @Override
            public void onLoadSuccess(String url, Bitmap bitmap) {
                facadeListener.onLoadSuccess(url,bitmap);
            }
        });
    }

    /**
     * Fixes defaultRes to 2 and otherwise behaves like loadPictureWithSize.
     */
    public void loadPictureDefault(Context context, final String url,final FacadeLoadListener loadListener){
        loadPictureWithSize(context,url,2,loadListener);
    }

    /**
     * The same delegation as loadPictureWithSize, without a defaultRes parameter.
     */
    public void loadBitmap(Context context, String url, final FacadeLoadListener facadeListener){
        PictureLoader.getDefault().downloadBitmap(context, url, new PictureLoader.LoadListener(){
            @Override
            public void onLoadFail(String url, String errorMessage) {
                facadeListener.onLoadFail(url,errorMessage);
            }

            @Override
            public void onLoadSuccess(String url, Bitmap bitmap) {
                facadeListener.onLoadSuccess(url,bitmap);
            }
        });
    }





}
