package app.store.status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import app.store.status.item.ProductItem;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProductStatusHelperTest {

    /** Only the products the pages know by id become rows; any other product the store returns is left out. */
    @Test
    public void productsWithAnUnknownIdAreLeftOut() {
        ProductItem unknown = new ProductItem();
        unknown.setStatusKey("some.other.product");
        List<ProductItem> store = Collections.singletonList(unknown);

        assertTrue(ProductStatusHelper.INSTANCE.applyActiveStatuses(RuntimeEnvironment.getApplication(), store).isEmpty());
        assertTrue(ProductStatusHelper.INSTANCE.applyPendingStatuses(RuntimeEnvironment.getApplication(), store).isEmpty());
    }
}
