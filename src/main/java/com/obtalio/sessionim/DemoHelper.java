/*
 * Process-wide singleton that starts the Hyphenate chat client with auto-login and reacts to
 * incoming messages. init must run first: it keeps the application context, creates the DemoModel
 * settings store and registers messageListener with the chat manager. For each received batch the
 * listener picks one message that is not from a chat room and passes it to notifyNewMessage. That
 * method rings, vibrates and posts a notification as the stored settings allow. The listener then
 * posts a SessionMessageCountChangeEvent on EventBus carrying the client's total unread count.
 */
package com.obtalio.sessionim;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.cache.UserCacheManager;
import com.obtalio.sessionim.event.SessionMessageCountChangeEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 环信聊天模块入口：初始化聊天客户端（自动登录上次的账号）、保存消息提醒设置（DemoModel），
 * 收到单聊/群聊消息时按设置响铃、震动、发通知栏提醒，并发出未读总数变化事件。
 */
public class DemoHelper {
    /**
     * Channel id used both when creating the channel and when building each notification.
     */
    private static final String CHANNEL_ID = "sessionim_message";
    /**
     * Every message notification uses this id, so a new one replaces the previous one; the same
     * value is the PendingIntent request code.
     */
    private static final int NOTIFICATION_ID = 0x5e55;
    private static DemoHelper instance;

    private Context appContext;
    private DemoModel demoModel;

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // Keeps the last message in the batch that is not from a chat room, so at most one
            // reminder fires per batch.
            EMMessage remind = null;
            for (EMMessage message : messages) {
                // 直播间等聊天室消息不提醒
                if (message.getChatType() != EMMessage.ChatType.ChatRoom) {
                    remind = message;
                }
            }
            if (remind != null) {
                notifyNewMessage(remind);
            }
            // Posted for every batch, including batches that hold only chat-room messages, so
            // subscribers always get the current total.
            EventBus.getDefault().post(new SessionMessageCountChangeEvent(
                    EMClient.getInstance().chatManager().getUnreadMessageCount()));
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    private DemoHelper() {
    }

    /**
     * Synchronized, so concurrent first calls still create a single instance.
     */
    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    /**
     * 在 Application 中调用一次。
     */
    public synchronized void init(Context context) {
        // Keeps the application context rather than the caller's, so no Activity is held by the
        // singleton.
        appContext = context.getApplicationContext();
        demoModel = new DemoModel(appContext);
        EMOptions options = new EMOptions();
        // With auto-login the client signs back in with the previous account, which is what
        // isLoggedIn reports.
        options.setAutoLogin(true);
        EMClient.getInstance().init(appContext, options);
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    /**
     * init 之前为 null。
     */
    public DemoModel getModel() {
        return demoModel;
    }

    /**
     * 是否已登录环信（含上次自动登录的账号）。
     */
    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    private void notifyNewMessage(EMMessage message) {
        // Messages that arrive before init finishes produce no reminder.
        if (appContext == null || demoModel == null) {
            return;
        }
        if (demoModel.getSettingMsgSound()) {
            Ringtone ringtone = RingtoneManager.getRingtone(appContext, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            if (ringtone != null) {
                ringtone.play();
            }
        }
        // Vibration needs both the user setting and the VIBRATE permission; if either is missing
        // this step is skipped without error.
        if (demoModel.getSettingMsgVibrate()
                && appContext.checkCallingOrSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
            Vibrator vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                // Vibrates once for 300 milliseconds.
                vibrator.vibrate(300);
            }
        }
        if (demoModel.getSettingMsgNotification()) {
            showNotification(message);
        }
    }

    private void showNotification(EMMessage message) {
        NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // From Android 8.0 a notification needs an existing channel, so the channel is created
        // before every notify.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息提醒", NotificationManager.IMPORTANCE_DEFAULT));
        }
        String nickName = UserCacheManager.getNickName(message.getFrom());
        // Falls back to the sender's id when no nickname is cached.
        String title = nickName == null || nickName.isEmpty() ? message.getFrom() : nickName;
        // Only text bodies are shown; any other message type shows a fixed placeholder.
        String content = message.getBody() instanceof EMTextMessageBody
                ? ((EMTextMessageBody) message.getBody()).getMessage() : "[新消息]";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setSmallIcon(appContext.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true);
        Intent launch = appContext.getPackageManager().getLaunchIntentForPackage(appContext.getPackageName());
        if (launch != null) {
            // FLAG_IMMUTABLE exists only from API 23, so older devices get only
            // FLAG_UPDATE_CURRENT.
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
            builder.setContentIntent(PendingIntent.getActivity(appContext, NOTIFICATION_ID, launch, flags));
        }
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
