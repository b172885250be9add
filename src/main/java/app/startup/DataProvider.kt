package app.startup

import com.lanvatec.application.AiGC
import com.lanvatec.model.preload.Data

/**
 *  数据配置项
 *  从应用实例中获取预加载数据
 */
class DataProvider(private val index: Int) : () -> Data {

    /**
     *  请求的数据
     */
    override fun invoke(): Data {
        // Both branches return the same application data, so PRIMARY and SECONDARY currently yield
        // identical results.
        return when (index) {
            0 -> AiGC.appContext().data()
            else -> AiGC.appContext().data()
        }
    }

    companion object {
        @JvmField
        val PRIMARY = DataProvider(0)

        @JvmField
        val SECONDARY = DataProvider(1)

        /**
         * The provider Java code hands to lazy, and the load Kotlin code calls.
         */
        @JvmField
        val INSTANCE = PRIMARY

        @JvmStatic
        fun loadData(): Data = PRIMARY()
    }

}
