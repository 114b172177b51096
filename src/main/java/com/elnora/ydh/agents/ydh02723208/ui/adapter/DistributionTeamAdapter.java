/*
 * Binds each team member row: loads the avatar as a circle, shows the performance amount, join
 * time and nickname, and picks a level badge from the member's level code. The adapter starts with
 * an empty list and is filled through the base adapter's data methods.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.distribution.team.DistributionTeamEntity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.ArrayList;

public class DistributionTeamAdapter extends BaseQuickAdapter<DistributionTeamEntity.MemberEntity, BaseViewHolder> {

     public DistributionTeamAdapter() {
          super(R.layout.item_distribution_team, new ArrayList<>());
     }

     @Override
     protected void convert(BaseViewHolder holder, DistributionTeamEntity.MemberEntity entity) {
          ImageLoader.with(getContext())
                  .setNetworkUrl(entity.avatar)
                  .setShowCircleAvatar(true)
                  .into(holder.getView(R.id.mIvAvatar));

          // The amount is passed through StringUtil.changeF2Y and then prefixed with the label and
          // currency sign.
          holder.setText(R.id.mTvCurrentMoney, "当前业绩： ¥" + StringUtil.changeF2Y(entity.resultsAmount));
          holder.setText(R.id.mTvJoinTime, "入团时间：" + entity.clusteringTime);
          holder.setText(R.id.mTvNickName, entity.nickname);

          // Levels "1", "2" and "3" each set their own label text and badge background, and any
          // other code hides the badge. Each shown case calls setGone(false) because a recycled
          // row may still be hidden from an earlier default bind.
          switch (entity.level){
               case "1":
                    holder.setGone(R.id.mTvLevel, false);
                    holder.setText(R.id.mTvLevel, "团长");
                    holder.setBackgroundResource(R.id.mTvLevel, R.mipmap.icon_distribution_leader);
                    break;
               case "2":
                    holder.setGone(R.id.mTvLevel, false);
                    holder.setText(R.id.mTvLevel, "一级");
                    holder.setBackgroundResource(R.id.mTvLevel, R.mipmap.icon_distribution_one_level);
                    break;
               case "3":
                    holder.setGone(R.id.mTvLevel, false);
                    holder.setText(R.id.mTvLevel, "二级");
                    holder.setBackgroundResource(R.id.mTvLevel, R.mipmap.icon_distribution_two_level);
                    break;
               default:
                    holder.setGone(R.id.mTvLevel, true);
                    break;
          }
     }
}
