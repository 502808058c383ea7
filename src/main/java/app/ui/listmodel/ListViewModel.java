/*
 * Exposes a product item list as LiveData kept in a static field, so getItems on INSTANCE or any
 * other instance returns the same shared holder.
 */
package app.ui.listmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.store.status.item.ProductItem;

import java.util.List;

public final class ListViewModel extends ViewModel {
    public static final ListViewModel INSTANCE = new ListViewModel();
    public static MutableLiveData<List<ProductItem>> items = new MutableLiveData<>();

    public final MutableLiveData<List<ProductItem>> getItems(){
        return items;

    }
}
