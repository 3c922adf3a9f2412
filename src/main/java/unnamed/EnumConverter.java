/*
 * Converts text to a constant of an enum class fixed at construction, matching names
 * case-insensitively; a non-enum class is rejected when the converter is built.
 */
package unnamed;

/**
 * 枚举转换器。
 * 将字符串转换为枚举常量(忽略大小写)。
 */
public final class EnumConverter extends BaseConverter {
    
    public final Class enumClass;
    
    /**
     * 创建一个枚举转换器。
     * 
     * @param enumClass 枚举类型
     */
    public EnumConverter(Class enumClass) {
        super(enumClass, 0);
        // The check runs after super, so a non-enum class still reaches BaseConverter's
        // constructor before it is rejected.
        if (!enumClass.isEnum()) {
            Require.failWith(enumClass, " is not an Enum type.");
            // failWith 总会抛出异常
            throw null;
        }
        this.enumClass = enumClass;
    }
    
    /**
     * 获取枚举类型的完整限定名。
     * 
     * @return 完整限定名
     */
    @Override
    public final String getTypeName() {
        return this.enumClass.getName();
    }
    
    /**
     * 将字符串转换为枚举常量。
     * 
     * @param value 字符串值
     * @return 对应的枚举值
     */
    @Override
    public final Enum valueOf(String value) {
        Object[] enumConstants = this.enumClass.getEnumConstants();
        Object found = null;
        // The scan follows declaration order and stops at the first match. With constants A and a,
        // input "a" returns whichever is declared first.
        for (Object constant : enumConstants) {
            if (StringChecks.textEquals(((Enum) constant).name(), value, true)) {
                found = constant;
                break;
            }
        }
        if (found != null) {
            return (Enum) found;
        } else {
            // The message names both the value and the type; null is returned only if failArgument
            // returns.
            Logger3.failArgument(StringFormatter.concat("Enum value ", value, " not found for type ", this.enumClass.getName(), "."));
            return null;
        }
    }
    
}
