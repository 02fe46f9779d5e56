/*
 * Shows the detail page for one saying, chosen by its position, using FamousDetailDataHelper
 * rather than a network request. firstInitView reads the position and sizes the background image
 * from the screen width. lazyLoadData fills in the texts, picks one of three background pairs by
 * position % 3, and hides the translation or usage section when its text is empty. When the helper
 * returns null, the loading view stays up and the content stays hidden.
 */
package com.garrenex.master.find.frag;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrenex.master.appcommon.base.BaseFragment;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.FamousPhraseDetailBean;
import com.garrenex.master.find.databinding.FragmentFamousDetailBinding;
import com.garrenex.master.find.presenter.FamousDetailDataHelper;

public class FamousDetailFragment extends BaseFragment<FragmentFamousDetailBinding> {

    int position;

    /**
     * bgArray and bgRootArray both have 3 entries and share the index position % 3, so the
     * backgrounds cycle in matched pairs; position 4 uses index 1 from each.
     */
    private int[] bgArray = {
            R.mipmap.bg_fhrase_detail_item_01, R.mipmap.bg_fhrase_detail_item_02,
            R.mipmap.bg_fhrase_detail_item_03
    };

    private int[] bgRootArray = {
            R.drawable.bg_famous_detail_root_01, R.drawable.bg_famous_detail_root_02,
            R.drawable.bg_famous_detail_root_03
    };

    /**
     * Android recreates fragments through a public no-argument constructor, and the position then
     * comes from the restored arguments.
     */
    public FamousDetailFragment() {
    }

    /**
     * The position selects both the content from FamousDetailDataHelper and the background pair.
     * It is kept in the arguments, so a restored page shows the same phrase.
     */
    private FamousDetailFragment(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        setArguments(bundle);
    }

    public static FamousDetailFragment getInstance(int position) {
        return new FamousDetailFragment(position);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_famous_detail;
    }

    @Override
    protected void firstInitView(Bundle savedInstanceState) {
        position = getArguments().getInt("position");
        int width = MeasureUtils.init().getPhoneScreenWidth(getActivity());
        ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) mBinding.ivBackground.getLayoutParams();
        // Height is (screen width − 32dp) × 0.4373178, cast to int; for a 1080px screen where 32dp
        // is 96px, that is 984 × 0.4373178 ≈ 430.3, so 430px.
        param.height = (int) ((width - TextViewUtils.init().dp2px(getContext(), 32)) * 0.4373178F);
        mBinding.ivBackground.setLayoutParams(param);
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data, "暂无内容");
    }

    @Override
    protected void secondInitData() {

    }

    @Override
    protected void lazyLoadData() {
        FamousPhraseDetailBean famousPhraseDetailBean = FamousDetailDataHelper.init().getFamousPhraseDetailBean(position);
        // A null bean leaves the loading view visible and the content hidden.
        if (famousPhraseDetailBean != null) {
            mBinding.rlLoading.setVisibility(View.GONE);
            mBinding.llContent.setVisibility(View.VISIBLE);
            mBinding.constraintLayout.setBackgroundResource(bgRootArray[position % 3]);
            mBinding.ivBackground.setBackgroundResource(bgArray[position % 3]);
            mBinding.tvTitle.setText(famousPhraseDetailBean.getSaying_content());
            mBinding.tvSource.setText(famousPhraseDetailBean.getSaying_source());
            mBinding.tvTranslation.setText(famousPhraseDetailBean.getSaying_translation());
            mBinding.tvUse.setText(famousPhraseDetailBean.getSaying_apply_scene());

            String tvTranslationStr = famousPhraseDetailBean.getSaying_translation();
            String tvUseStr = famousPhraseDetailBean.getSaying_apply_scene();

            // Each optional section hides on its own when its text is empty.
            if (TextUtils.isEmpty(tvTranslationStr)) {
                mBinding.llTranslation.setVisibility(View.GONE);
            }else {
                mBinding.llTranslation.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(tvUseStr)) {
                mBinding.llUse.setVisibility(View.GONE);
            }else {
                mBinding.llUse.setVisibility(View.VISIBLE);
            }

            // The placeholder appears only when both the translation and the usage are empty; the
            // title and source are still set above it.
            if (TextUtils.isEmpty(tvTranslationStr) && TextUtils.isEmpty(tvUseStr)) {
                mBinding.emptyLayout.showEmptyLayout(true);
            }

        }
    }
}
