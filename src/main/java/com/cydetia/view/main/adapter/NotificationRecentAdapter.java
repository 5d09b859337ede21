/*
 * Renders the recent-notification list from NotificationBean rows, each holding a category and a
 * JSON payload that is parsed on every getView call. Category 1 is parsed as an invite and drawn
 * with setupRequest. Category 0 is parsed as an MNotification and routed by type and subtype to a
 * NotificationSetupUtils setup method, much as in NotificationAtAdapter. Every row gets a
 * NotificationClick listener bound to its bean and to the adapter's list. On click, the listener
 * may open a web page, then deletes the stored notification through NotificationDao, removes the
 * bean from the shared list, refreshes this adapter and sends a "notification" broadcast.
 */
package com.cydetia.view.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.cydetia.android.base.util.JSONUtil;
import com.cydetia.android.base.util.StringUtil;
import com.cydetia.mobile.android.tools.log.Logger;
import com.cydetia.mobile.esn.model.comment.MComment;
import com.cydetia.mobile.esn.model.feed.MFeed;
import com.cydetia.mobile.esn.model.notification.MInviteNotification;
import com.cydetia.mobile.esn.model.notification.MNotification;
import com.cydetia.view.feed.model.ServiceReceipt;
import com.cydetia.view.main.model.NotificationBean;
import com.cydetia.view.main.util.NotificationSetupUtils;
import com.cydetia.view.other.cache.DJCacheUtil;
import com.cydetia.view.other.component.webview.ui.WebActivity;
import com.cydetia.view.other.db.NotificationDao;
import com.cydetia.view.rmlt.R;

import java.util.List;

public class NotificationRecentAdapter extends MBaseAdapter {
    /**
     * The same list reference is handed to each NotificationClick, which removes beans from it, so
     * getCount drops after a click.
     */
    private List<NotificationBean> notificationBeanList;

    public NotificationRecentAdapter(Context context,
                                     List<NotificationBean> notificationBeanList) {
        super(context);
        this.notificationBeanList = notificationBeanList;
    }

    @Override
    public int getCount() {
        return notificationBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return notificationBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so a row's id changes when earlier rows are removed by a
        // click.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NotificationBean notificationBean = notificationBeanList.get(position);
        // A fresh NotificationSetupUtils is built on every getView call.
        NotificationSetupUtils notificationFactory = new NotificationSetupUtils(
                mContext);
        // The bean's category decides how its JSON is read: 1 is invite JSON, 0 is MNotification
        // JSON, and any other value gets the default row.
        switch (notificationBean.notificationType) {
            case 1: // 邀请通知
                // The invite payload is parsed into MInviteNotification and passed to
                // setupRequest, together with a click listener bound to this bean and the list.
                MInviteNotification inviteNotification = JSONUtil.parseJSON(
                        notificationBean.notificationJson,
                        MInviteNotification.class);

                convertView = notificationFactory.setupRequest(convertView,
                        inviteNotification,
                        new NotificationClick(mContext, notificationBean,
                                notificationBeanList));

                break;

            case 0: // 系统通知
                // The bean's category (0 here) is separate from the parsed notification's own
                // type, which drives the branches below.
                MNotification notification = JSONUtil.parseJSON(
                        notificationBean.notificationJson, MNotification.class);

                if (notification.getNotificationType() != null) {
                    // Logs on every bind of a category-0 row; a null subtype prints as "null"
                    // through string concatenation.
                    Logger.D("djsq", "SubNotificationType ===================== " + notification.getSubNotificationType());
                    if (notification.getNotificationType() == 1) {// 系统通知
                        // A null subtype is caught first, so the unboxing comparisons in the later
                        // branches never see null; null, 26 and 30 all use setupSystem.
                        if (notification.getSubNotificationType() == null
                                || notification.getSubNotificationType() == 26
                                || notification.getSubNotificationType() == 30) {
                            // Each branch builds its own NotificationClick for the same bean and
                            // list, so a click deletes the row whichever setup method attached the
                            // listener.
                            convertView = notificationFactory
                                    .setupSystem(convertView,
                                            notification
                                                    .getSubNotificationType(),
                                            notification
                                                    .getNotificationTime(),
                                            notification
                                                    .getNotificationContent(),
                                            new NotificationClick(mContext,
                                                    notificationBean,
                                                    notificationBeanList));
                        } else if (notification.getSubNotificationType() == 27
                                || notification.getSubNotificationType() == 28
                                || notification.getSubNotificationType() == 29
                                || notification.getSubNotificationType() == 31
                                || notification.getSubNotificationType() == 32
                                || notification.getSubNotificationType() == 37) {

                            // Blank content has no receipt JSON to parse; the default row is used
                            // and still gets a NotificationClick.
                            if (!StringUtil.isBlank(notification
                                    .getNotificationContent())) {
                                ServiceReceipt receipt = JSONUtil.parseJSON(
                                        notification.getNotificationContent(),
                                        ServiceReceipt.class);
                                convertView = notificationFactory
                                        .setupServiceReceipts(
                                                convertView,
                                                receipt,
                                                notification,
                                                new NotificationClick(mContext,
                                                        notificationBean,
                                                        notificationBeanList));
                            } else {
                                convertView = notificationFactory.setupSystemDefault(convertView,
                                        new NotificationClick(mContext, notificationBean, notificationBeanList));
                            }

                        } else if (notification.getSubNotificationType() == 33) {
                            // Subtype 33 is parsed without a blank-content check and drawn with
                            // setupSystemReceiptsLouder.
                            ServiceReceipt receipt = JSONUtil.parseJSON(
                                    notification.getNotificationContent(),
                                    ServiceReceipt.class);
                            convertView = notificationFactory
                                    .setupSystemReceiptsLouder(
                                            convertView,
                                            receipt,
                                            notification,
                                            new NotificationClick(mContext,
                                                    notificationBean,
                                                    notificationBeanList));
                        } else if (notification.getSubNotificationType() == 34
                                || notification.getSubNotificationType() == 65
                                || notification.getSubNotificationType() == 66
                                || notification.getSubNotificationType() == 67
                                || notification.getSubNotificationType() == 69) {
                            // Subtype 67 content goes unparsed into the receipt's content field;
                            // 34, 65, 66 and 69 are parsed as JSON.
                            if (notification.getSubNotificationType() == 67) {
                                ServiceReceipt receipt = new ServiceReceipt();
                                receipt.setContent(notification
                                        .getNotificationContent());
                                convertView = notificationFactory
                                        .setupServiceReceiptsHead(
                                                convertView,
                                                receipt,
                                                notification,
                                                new NotificationClick(mContext,
                                                        notificationBean,
                                                        notificationBeanList));
                            } else {
                                ServiceReceipt receipt = JSONUtil.parseJSON(
                                        notification.getNotificationContent(),
                                        ServiceReceipt.class);
                                convertView = notificationFactory
                                        .setupServiceReceiptsHead(
                                                convertView,
                                                receipt,
                                                notification,
                                                new NotificationClick(mContext,
                                                        notificationBean,
                                                        notificationBeanList));
                            }
                        } else if (notification.getSubNotificationType() == 35
                                || notification.getSubNotificationType() == 36
                                || notification.getSubNotificationType() == 68
                                || notification.getSubNotificationType() == 74) {
                            // These subtypes hand the raw content string to setupSystemReceipts,
                            // not a parsed receipt.
                            if (!StringUtil.isBlank(notification
                                    .getNotificationContent())) {
                                convertView = notificationFactory
                                        .setupSystemReceipts(
                                                convertView,
                                                notification
                                                        .getNotificationContent(),
                                                notification,
                                                new NotificationClick(mContext,
                                                        notificationBean,
                                                        notificationBeanList));
                            } else {
                                convertView = notificationFactory.setupSystemDefault(convertView,
                                        new NotificationClick(mContext, notificationBean, notificationBeanList));
                            }
                        } else if (notification.getSubNotificationType() == 60
                                || notification.getSubNotificationType() == 61
                                || notification.getSubNotificationType() == 62
                                || notification.getSubNotificationType() == 63
                                || notification.getSubNotificationType() == 64
                                || notification.getSubNotificationType() == 73) {
                            // Subtypes 60 to 64 and 73 share the payment layout through
                            // setupServiceReceiptsPayment.
                            ServiceReceipt receipt = JSONUtil.parseJSON(
                                    notification.getNotificationContent(),
                                    ServiceReceipt.class);
                            convertView = notificationFactory
                                    .setupServiceReceiptsPayment(
                                            convertView,
                                            receipt,
                                            notification,
                                            new NotificationClick(mContext,
                                                    notificationBean,
                                                    notificationBeanList));
                        } else if (notification.getSubNotificationType() == 70) { // 推送模板--内容+打开网页

                            // The parsed receipt's URL feeds the four-argument NotificationClick,
                            // so a click opens that page before the usual delete. With a blank
                            // URL, the click only deletes.
                            final ServiceReceipt receipt = JSONUtil
                                    .parseJSON(
                                            notification
                                                    .getNotificationContent(),
                                            ServiceReceipt.class);

                            convertView = notificationFactory
                                    .setupSystemPushOpen(
                                            convertView,
                                            notification
                                                    .getSubNotificationType(),
                                            notification
                                                    .getNotificationTime(),
                                            receipt,
                                            new NotificationClick(
                                                    mContext,
                                                    notificationBean,
                                                    notificationBeanList, receipt.getUrl()));
                        } else {
                            // Any other type-1 subtype gets the default row, still with a click
                            // listener.
                            convertView = notificationFactory
                                    .setupSystemDefault(
                                            convertView,
                                            new NotificationClick(mContext,
                                                    notificationBean,
                                                    notificationBeanList));
                        }
                    } else if (notification.getNotificationType() == 5) {// 留言通知
                        // Type 5 draws the attached comment; the click listener still deletes the
                        // notification as a whole.
                        MComment comment = notification.getComment();
                        convertView = notificationFactory
                                .setupNotificationComment(
                                        convertView,
                                        comment,
                                        new NotificationClick(mContext,
                                                notificationBean,
                                                notificationBeanList));
                    } else if (notification.getNotificationType() == 6) { // 好友添加通知
                        // Follow rows show the time and the person id from the notification.
                        convertView = notificationFactory.setupFollow(
                                convertView,
                                notification.getNotificationTime(),
                                notification.getPersonID(),
                                new NotificationClick(mContext,
                                        notificationBean, notificationBeanList));
                    } else if (notification.getNotificationType() == 9) { // 提到通知
                        MFeed feed = notification.getFeed();
                        // The literal is the receiver, so a feed with a null info type is drawn by
                        // setupAt.
                        if ("13".equals(feed.getInfoType())) {
                            convertView = notificationFactory
                                    .setupServicePush(
                                            convertView,
                                            feed,
                                            new NotificationClick(mContext,
                                                    notificationBean,
                                                    notificationBeanList));
                        } else {
                            convertView = notificationFactory
                                    .setupAt(
                                            convertView,
                                            feed,
                                            new NotificationClick(mContext,
                                                    notificationBean,
                                                    notificationBeanList));
                        }
                    } else if (notification.getNotificationType() == 10) {// 留言@通知
                        MComment comment = notification.getComment();
                        convertView = notificationFactory.setupCommentAt(
                                convertView, comment, new NotificationClick(
                                        mContext, notificationBean,
                                        notificationBeanList));
                    } else if (notification.getNotificationType() == 11
                            || notification.getNotificationType() == 13
                            || notification.getNotificationType() == 12) {
                        // Types 11, 12 and 13 share setupSystem1, which also receives the type and
                        // subtype to choose between them.
                        convertView = notificationFactory.setupSystem1(
                                convertView, notification.getNotificationType(),
                                notification.getSubNotificationType(),
                                notification.getNotificationTime(),
                                notification.getNotificationContent(),
                                new NotificationClick(mContext,
                                        notificationBean, notificationBeanList));

                    } else if (notification.getNotificationType() == 115) {
                        // Type 115 reuses the comment layout of type 5; NotificationAtAdapter has
                        // no branch for 115 and sends it to its default row.
                        MComment comment = notification.getComment();
                        convertView = notificationFactory
                                .setupNotificationComment(
                                        convertView,
                                        comment,
                                        new NotificationClick(mContext,
                                                notificationBean,
                                                notificationBeanList));
                    } else {
                        // Unknown notification types fall back to the default row.
                        convertView = notificationFactory
                                .setupSystemDefault(
                                        convertView,
                                        new NotificationClick(mContext,
                                                notificationBean,
                                                notificationBeanList));
                    }

                } else {
                    // A parsed notification with a null type also gets the default row.
                    convertView = notificationFactory.setupSystemDefault(convertView,
                            new NotificationClick(mContext, notificationBean, notificationBeanList));
                }

                break;

            default:
                // Bean categories other than 0 and 1 are drawn with the default row.
                convertView = notificationFactory.setupSystemDefault(convertView,
                        new NotificationClick(mContext, notificationBean, notificationBeanList));
                break;
        }

        return convertView;
    }

    /**
     * Single-method click callback, implemented by NotificationClick here and by an anonymous
     * class in NotificationAtAdapter.
     */
    public interface NotificationClickListener {
        /**
         * 通知点击事件
         */
        public void onNotificationClick();
    }

    /**
     * Non-static inner class, so its notifyDataSetChanged call refreshes the enclosing adapter
     * after a row is removed.
     */
    public class NotificationClick implements NotificationClickListener {

        private Context mContext;

        /**
         * Each instance creates its own NotificationDao in its constructor, so one is created for
         * every listener built during getView.
         */
        private NotificationDao notificationDao;

        NotificationBean notificationBean;

        /**
         * Null when built with the three-argument constructor, so no page is opened. Clicking may
         * rewrite this field to add the token, and the later access_token check stops a second
         * append on repeat clicks.
         */
        private String url;

        /**
         * Same list as the adapter's, so removing from it here changes what the adapter counts and
         * draws.
         */
        private List<NotificationBean> notificationBeanList;

        public NotificationClick(Context mContext, NotificationBean bean,
                                 List<NotificationBean> notificationBeanList) {
            this.mContext = mContext;
            this.notificationDao = new NotificationDao(mContext);
            this.notificationBean = bean;
            this.notificationBeanList = notificationBeanList;
        }

        /**
         * This form is used only for subtype 70 in this file, to carry the receipt's URL.
         */
        public NotificationClick(Context mContext, NotificationBean bean,
                                 List<NotificationBean> notificationBeanList, String url) {
            this.mContext = mContext;
            this.url = url;
            this.notificationDao = new NotificationDao(mContext);
            this.notificationBean = bean;
            this.notificationBeanList = notificationBeanList;
        }

        @Override
        public void onNotificationClick() {

            // isNotBlank skips both a null URL and one made only of whitespace.
            if (StringUtil.isNotBlank(url)) { // 判断连接是否为空,进入相应的网页

                // The token is added only when the link's host equals the token_host string
                // (case-insensitive) and the link has no access_token yet; a null host never
                // matches. A link with no "?" gets "?access_token=" plus the cached token, while
                // one with "?a=1" gets "&access_token=" plus the token.
                if (!url.contains("access_token")
                        && mContext.getString(R.string.token_host).equalsIgnoreCase(Uri.parse(url).getHost())) { // 对链接拼接access_token,判断先前是否带参数
                    if (!url.contains("?")) {
                        url = url + "?access_token=" + DJCacheUtil.readToken();
                    } else {
                        url = url + "&access_token=" + DJCacheUtil.readToken();
                    }
                }

                // The page opens in WebActivity through the "web_url" extra, using the possibly
                // rewritten URL.
                Intent mIntent = new Intent(mContext, WebActivity.class);
                mIntent.putExtra("web_url", url);
                mContext.startActivity(mIntent);
            }

            // The stored record is deleted by the cached person and community ids plus the bean's
            // id and category, whether or not a page was opened.
            notificationDao.deleteOneNotification(DJCacheUtil.readPersonID(),
                    DJCacheUtil.readCommunityID(),
                    notificationBean.notificationID,
                    notificationBean.notificationType);
            // Removes the first list element equal to this bean. It must come before
            // notifyDataSetChanged so the refreshed list no longer shows the row.
            notificationBeanList.remove(notificationBean);
            notifyDataSetChanged();
            // Sends an empty broadcast with action "notification" so any receiver registered for
            // it can react to the removal.
            Intent msgIntent = new Intent();
            msgIntent.setAction("notification");
            mContext.sendBroadcast(msgIntent);
        }

    }
}
