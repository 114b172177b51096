package server;

import com.google.gson.JsonObject;

/** What the mall tests read from and put into the backend replacement's state (plain values only: gson stays outside the sandbox). */
public final class MallProbe {

    private MallProbe() {
    }

    public static int cartNum(String userId, String skuId) {
        State state = TestBackend.state();
        synchronized (state) {
            for (JsonObject line : state.where("cartItems", "userId", userId)) {
                if (skuId.equals(State.str(line, "goodsItemId"))) return line.get("num").getAsInt();
            }
        }
        return 0;
    }

    public static boolean collected(String userId, String goodsId) {
        State state = TestBackend.state();
        synchronized (state) {
            for (JsonObject c : state.where("collections", "userId", userId)) {
                if (goodsId.equals(State.str(c, "goodsId"))) return true;
            }
        }
        return false;
    }

    public static void putInCart(String userId, String skuId, int num) {
        State state = TestBackend.state();
        synchronized (state) {
            JsonObject line = new JsonObject();
            line.addProperty("userId", userId);
            line.addProperty("goodsItemId", skuId);
            line.addProperty("num", num);
            state.insert("cartItems", line);
        }
    }
}
