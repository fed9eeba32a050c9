/*
 * Confirms adding a product. initScreen reads the product from the fragment arguments and shows
 * its title and sell price. A tap on the positive button hands that same product to the callback.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.api.model.Product;
import tr.brirovex.istanbul.mdk_personel.util.PriceFormat;

/**
 * Shows a found product (argument "bundle.Product") for confirmation before it is added.
 */
public class ProductDialog extends BaseDialog {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvPrice)
    TextView tvPrice;

    private Product mProduct;

    public interface Callback {
        void onAddClicked(Product product);
    }

    private Callback mCallback;

    @OnClick({R.id.bNegative, R.id.bPositive})
    public void onViewClicked(View view) {
        // Both buttons close the dialog; only the positive one reports the product, and only when
        // a callback was set.
        if (view.getId() == R.id.bPositive && mCallback != null)
            mCallback.onAddClicked(mProduct);
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_product;
    }

    @Override
    public void initScreen() {
        // The arguments must hold a Product under this key; mProduct is set only here, so a later
        // click reports what this line read.
        mProduct = (Product) getArguments().getSerializable("bundle.Product");
        tvTitle.setText(mProduct.getTitle());
        tvPrice.setText(PriceFormat.format(mProduct.getSellPrice(), PriceFormat.TURKISH_LIRA));
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }
}
