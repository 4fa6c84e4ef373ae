package MiviDex;

import Core.UI.NavigatorDef;

import Siteview.Api.ISiteviewApi;
import Siteview.Api.SiteviewApi;
import Siteview.Presentation.Common.CommandControlDef;
import Siteview.Presentation.Common.CommandControlGroupDef;
import Siteview.Presentation.Common.CommandControlItemDef;

import com.nepxion.swing.icon.IconFactory;
import com.nepxion.swing.optionpane.JBasicOptionPane;
import com.nepxion.swing.taskbar.JTaskAction;
import com.nepxion.swing.taskbar.JTaskBar;
import com.nepxion.swing.taskbar.JTaskGroup;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.KeyStroke;

import system.Collections.ICollection;
import system.Collections.IEnumerator;
import system.IO.FileInfo;

public class MiviDex_2 extends JFrame {

	private ISiteviewApi siteview =null;
	private JTaskBar jTaskBar1;
	
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Builds the frame on the event thread, skipping the login dialog and using a fresh API
		// instance.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					MiviDex_2 frame = new MiviDex_2(SiteviewApi.get_CreateInstance());
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the frame.
	 */
	public MiviDex_2(ISiteviewApi api) {		
		siteview = api;
		
		// Closing this frame ends the whole process.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 450, 300);

		JMenuBar menuBar = new JMenuBar();
		setJMenuBar(menuBar);
		
		JMenu mnFile = new JMenu("文件");
		menuBar.add(mnFile);
		
		JMenuItem menuItem = new JMenuItem("创建集合");
		mnFile.add(menuItem);

		JMenuItem menuItem_1 = new JMenuItem("退出");
		menuItem_1.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Q, ActionEvent.CTRL_MASK));
		menuItem_1.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				System.exit(0);
			}
		});
		mnFile.add(menuItem_1);
		
		JMenuItem mntmNewMenuItem = new JMenuItem("New menu item");
		mnFile.add(mntmNewMenuItem);
		
		JSplitPane splitPane = new JSplitPane();
		getContentPane().add(splitPane, BorderLayout.CENTER);
		
		JPanel panelLeft = new JPanel();
		splitPane.setLeftComponent(panelLeft);
		
		JPanel panelMain = new JPanel();
		splitPane.setRightComponent(panelMain);

		jTaskBar1 = new JTaskBar();
		panelLeft.add(jTaskBar1);
		
		// This runs only after jTaskBar1 has been created and added, because initNavigator adds
		// task groups to it.
		initNavigator();
	}
	private void initNavigator()
	{
		// Starts from the internal Administrator navigator and swaps in the GLOBAL one only when
		// both exist and the global version is higher. For example, internal 3 and global 5 gives
		// the global definition. A missing internal definition leaves def null, and then nothing
		// is built.
		NavigatorDef def = (NavigatorDef)siteview.get_ApplicationDefinitionRepository().GetInternalDefinition("NavigatorDef", "Administrator");
		  
		NavigatorDef globalDef = (NavigatorDef)siteview.get_ApplicationDefinitionRepository().GetDefinition(16, "GLOBAL", "NavigatorDef", "Administrator", false);
		if (globalDef != null && def!=null)
		{
		  if (globalDef.get_Version().intValue() > def.get_Version().intValue())
			def= globalDef;
		}
		if (def !=null) {
			NavigatorDef nd =BuildDefinitionSetMRUforNavigator();
			// The MRU group joins the chosen definition's top-level commands, so the loop below
			// turns it into a task group like any other.
			if (nd!=null)
				def.get_CommandControlGroup().AddCommands(false, nd.get_CommandControlGroup().get_Commands());
			ICollection cmds =def.get_CommandControlGroup().get_Commands();
			IEnumerator it = cmds.GetEnumerator();
			while (it.MoveNext())
			{
				CommandControlDef cmddef=(CommandControlDef)it.get_Current();
				boolean hasStandIn=false;
				// Only group commands become task groups, and top-level items that are not groups
				// are skipped.
				if (cmddef.get_IsGroup())
				{
					CommandControlGroupDef groupdef=(CommandControlGroupDef)cmddef;
					JTaskGroup tg = new JTaskGroup(groupdef.get_Alias(),IconFactory.getSwingIcon(groupdef.get_NormalImage()),groupdef.get_Description());
					jTaskBar1.add(tg);					
					IEnumerator it2 = groupdef.get_Commands().GetEnumerator();	
					while (it2.MoveNext())
					{
						CommandControlDef cdf = (CommandControlDef)it2.get_Current();
						if (!cdf.get_IsStandInItem())
						{
							cdf.ExpandReferenceItem(siteview.get_LiveDefinitionLibrary());
							CommandControlItemDef ccid = (CommandControlItemDef)cdf;

				            // The alias serves as both the label and the tooltip, and running the
				            // action shows a message box with empty text.
				            tg.add(new JTaskAction(ccid.get_Alias(),IconFactory.getSwingIcon(ccid.get_NormalImage()),ccid.get_Alias()){
				                 public void execute(ActionEvent e){
				                     JBasicOptionPane.showMessageDialog(null,"","Message",JOptionPane.INFORMATION_MESSAGE);
				                 }
				             }
				            );
						}
						else
						{
							hasStandIn=true;
						}
						
					}
					if (((groupdef.get_Name().equals("Searches")) && (!hasStandIn)))
					{
						groupdef.AddCommand(SearchStandIn());
						hasStandIn=false;
					}
				}
			}
			

		}
	}
	private CommandControlDef SearchStandIn()
	{
		CommandControlDef def = CommandControlDef.CreateForEdit("STANDIN");
		def.set_Name("SearchNavContext");
		def.AddUpdateHandler("Search.NAVIGATOR");
		return def;
	}

	
	/**
	 * Returns null when the DefinitionSet.Open MRU list is missing or empty. Otherwise it returns
	 * an edit-mode navigator whose top level holds one group of recent definition sets, with one
	 * command per entry.
	 */
	private NavigatorDef BuildDefinitionSetMRUforNavigator()
	{
		 ICollection items = siteview.get_SettingsService().get_Mru().GetItems("DefinitionSet.Open");
		 if ((items != null) && (items.get_Count() >= 1)) 
		 {
			 NavigatorDef def = new NavigatorDef();
			 def.set_EditMode(true);
			 CommandControlGroupDef def2 = CommandControlGroupDef.CreateForEdit("TopLevel");
			 CommandControlGroupDef topLevelGroup = CommandControlGroupDef.CreateForEdit("最近的定义集");
			 AddMRUItems(topLevelGroup, items);
			 def2.AddCommand(topLevelGroup);
			 def.set_CommandControlGroup(def2);
			 return def;
		}
		return null;
	}
	/**
	 * Each MRU entry is a path string. The command name is the file name from FileInfo, so an
	 * entry ending in sets/demo.ds becomes demo.ds, and the full path is also given to the
	 * OpenDefinitionSetFromMRU command.
	 */
	private void AddMRUItems(CommandControlGroupDef topLevelGroup,ICollection coll)
	{
		IEnumerator it = coll.GetEnumerator();
		while (it.MoveNext())
		{
			String str = (String)it.get_Current();
		    FileInfo info = new FileInfo(str);
		    CommandControlItemDef def = CommandControlItemDef.CreateNewCommand(info.get_Name(), "OpenDefinitionSetFromMRU", str, "", "");
		    topLevelGroup.AddCommand(def);
		}
	}

}
