/*
 * Menu action that reads the skill at the owner's selectedIndex from the given vector and asks for
 * confirmation with its name and price; confirming runs SkillLearnConfirm.
 */
package unnamed;

import java.util.Vector;

final class SkillLearnCommand implements Action
{
    final EnhanceSession owner;
    private final Vector skills;

    SkillLearnCommand(EnhanceSession owner, Vector skills)
    {
        this.owner = owner;
        this.skills = skills;
    }

    public final void execute()
    {
        ItemDef skill = (ItemDef)this.skills.elementAt(this.owner.selectedIndex);
        // The confirm action holds this command, so it reads owner.selectedIndex when it runs.
        GameClient.showConfirm("Bạn muốn học kỹ năng " + skill.name + " với giá " + skill.price + "xu không? ", new SkillLearnConfirm(this));
    }
}
