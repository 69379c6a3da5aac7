package standin;

import standin.ServerStandIn.Fail;
import standin.ServerStandIn.Req;
import standin.ServerStandIn.Route;
import standin.Store.Message;
import standin.Store.Task;
import standin.Store.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.Store.map;

/**
 * Stands in for the app server's messages (listed newest first, read one by one or all at once)
 * and tasks (listed by status; accepted 0 → 1, finished 1 → 2).
 */
final class MessageRoutes {

    private MessageRoutes() {
    }

    static void register(Map<String, Route> routes) {
        routes.put("Message/ListMessage", MessageRoutes::listMessage);
        routes.put("Message/SetRead", MessageRoutes::setRead);
        routes.put("Message/BatchSetRead", MessageRoutes::batchSetRead);
        routes.put("Message/GetMessageById", r -> taskJson(task(r, r.s("messageId"))));
        routes.put("Task/ListTasks", MessageRoutes::listTasks);
        routes.put("Task/SetTaskStatus", MessageRoutes::setTaskStatus);
    }

    /** The user's messages, newest first. */
    static List<Message> messagesOf(Store db, User u) {
        List<Message> list = new ArrayList<>();
        for (Message m : db.messages) {
            if (m.UserId.equals(u.UserId)) {
                list.add(m);
            }
        }
        list.sort((a, b) -> b.ReceiveDate.compareTo(a.ReceiveDate));
        return list;
    }

    private static void read(Message m) {
        if (!"1".equals(m.IsRead)) {
            m.IsRead = "1";
            m.ReadTime = Store.now();
        }
    }

    /**
     * Status "0" unread, "1" read, else all. With ReceiveTime (ReceiverTime) the messages received
     * before it, PageSize of them; without, page pageIndex.
     */
    static Object listMessage(Req r) {
        User u = r.user();
        String status = r.s("Status"), before = r.has("ReceiveTime") ? r.s("ReceiveTime") : r.s("ReceiverTime");
        int size = r.i("PageSize", 20);
        List<Object> rows = new ArrayList<>();
        for (Message m : messagesOf(r.db, u)) {
            boolean statusOk = !(status.equals("0") || status.equals("1")) || status.equals(m.IsRead);
            if (statusOk && (before.isEmpty() || Store.millis(m.ReceiveDate) < Store.millis(before))) {
                rows.add(map("Id", m.Id, "IsRead", m.IsRead, "ReadTime", m.ReadTime == null ? "" : m.ReadTime,
                        "MessageType", m.MessageType, "IsAutoSetRead", "0", "Title", m.Title, "Content", m.Content,
                        "BusinessNo", m.BusinessNo, "ReceiveDate", m.ReceiveDate, "ReceiveDateStr", m.ReceiveDate.substring(0, 16)));
            }
        }
        return before.isEmpty() ? Store.page(rows, r.i("pageIndex", 1), size) : Store.page(rows, 1, size);
    }

    /** The user's messages as the day-list screen reads them (MessageBean data). */
    static Map<String, Object> messagePage(Req r, User u) {
        List<Object> rows = new ArrayList<>();
        for (Message m : messagesOf(r.db, u)) {
            rows.add(map("Id", m.Id, "UserId", m.UserId, "BusinessId", m.BusinessNo, "Title", m.Title, "MsgType", m.MessageType,
                    "MsgContent", m.Content, "Remark", m.Remark == null ? "" : m.Remark, "CreateDate", m.ReceiveDate,
                    "ReadTime", m.ReadTime == null ? "" : m.ReadTime, "Status", m.IsRead));
        }
        return map("total", rows.size(), "List", Store.page(rows, r.i("pageIndex", 1), r.i("pageSize", 20)));
    }

    /** MessageId is a message's id, or the task id that its messages carry. */
    static Object setRead(Req r) {
        User u = r.user();
        String id = r.s("MessageId");
        int n = 0;
        for (Message m : messagesOf(r.db, u)) {
            if (m.Id.equals(id) || id.equals(m.BusinessNo)) {
                read(m);
                n++;
            }
        }
        if (n == 0) {
            throw new Fail(500, "消息不存在");
        }
        return String.valueOf(n);
    }

    static Object batchSetRead(Req r) {
        int n = 0;
        for (Message m : messagesOf(r.db, r.user())) {
            n += "1".equals(m.IsRead) ? 0 : 1;
            read(m);
        }
        return String.valueOf(n);
    }

    /** A task by its id, or the task that a task message (type 6) names; null when none. */
    static Task task(Req r, String id) {
        String taskId = id;
        for (Message m : r.db.messages) {
            taskId = m.Id.equals(id) ? m.BusinessNo : taskId;
        }
        for (Task t : r.db.tasks) {
            if (t.TaskId.equals(taskId) || t.TaskId.equals(id)) {
                return t;
            }
        }
        return null;
    }

    static Map<String, Object> taskJson(Task t) {
        return t == null ? null : map("TaskId", t.TaskId, "TaskName", t.TaskName, "TaskType", t.TaskType,
                "TaskStatus", t.TaskStatus, "CropName", t.CropName, "LandCount", t.LandCount, "LandNames", t.LandNames,
                "LandName", t.LandName, "StartTime", t.StartTime, "EndTime", t.EndTime, "StartWorkTime", t.StartWorkTime,
                "EndWorkTime", t.EndWorkTime, "TotalWorkTime", t.TotalWorkTime);
    }

    /** The tasks of a phone (else the token's user) in a status ("" all), by planned start. */
    static Object listTasks(Req r) {
        String phone = r.has("phone") ? r.s("phone") : r.user().Phone;
        String status = r.s("taskStatus");
        List<Task> list = new ArrayList<>();
        for (Task t : r.db.tasks) {
            if (t.Phone.equals(phone) && (status.isEmpty() || status.equals("-1") || status.equals(t.TaskStatus))) {
                list.add(t);
            }
        }
        list.sort((a, b) -> a.StartTime.compareTo(b.StartTime));
        List<Object> rows = new ArrayList<>();
        for (Task t : Store.page(list, r.i("pageIndex", 1), r.i("pageSize", 10))) {
            rows.add(taskJson(t));
        }
        return map("TotalCount", list.size(), "List", rows);
    }

    static Object setTaskStatus(Req r) {
        User u = r.user();
        Task t = task(r, r.s("TaskId"));
        String to = r.s("TaskStatus");
        if (t == null || !t.Phone.equals(u.Phone)) {
            throw new Fail(500, "任务不存在");
        }
        int from = Integer.parseInt(t.TaskStatus);
        if (!String.valueOf(from + 1).equals(to) || from > 1) {
            throw new Fail(500, "任务状态不正确");
        }
        String now = Store.now();
        if (from == 0) {
            t.StartWorkTime = now;
        } else {
            t.EndWorkTime = now;
            t.TotalWorkTime = String.valueOf(Store.seconds(t.StartWorkTime, now));
        }
        t.TaskStatus = to;
        return to;
    }
}
