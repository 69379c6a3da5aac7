/*
 * Callback that receives one BaseEneity bean when it is delivered.
 */
package app.base.callback;

import com.talsalia.measureapp.bean.BaseEneity;

public interface BeanListener {
    void onBeanReceived(BaseEneity bean);
}
